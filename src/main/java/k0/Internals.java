package k0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose runtime members that the first commit's inlined code calls but that are @PublishedApi
 * internal in Kotlin (public in bytecode, so Java may call them). Used by the hub objects.
 */
public final class Internals {
    private Internals() {
    }

    /** ComposablesKt.invalidApplier(): the inlined ComposeNode's error for a foreign applier. */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** kotlin.ResultKt.throwOnFailure(result): a coroutine body's check of the value it was resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), which rememberCoroutineScope inlines. */
    public static CoroutineScope compositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
