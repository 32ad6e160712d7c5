package ib;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;

/** Builds the standard library's CombinedContext, which is internal to Kotlin but public in bytecode. */
public final class CombinedContexts {
    private CombinedContexts() {
    }

    public static CoroutineContext combined(CoroutineContext left, CoroutineContext.Element element) {
        return new CombinedContext(left, element);
    }
}
