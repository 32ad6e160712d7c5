package k0;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

/**
 * The first commit's {@code k0.k0_2}: rememberCoroutineScope's remembered
 * CompositionScopedCoroutineScopeCanceller, as inlined into its callers ({@code new k0_2(scope)},
 * then {@code .a}). That class is Kotlin-internal, so this Java forwarder holds the real one and
 * hands the remember callbacks to it (it cancels the scope when the composition forgets it).
 */
public final class k0_2 implements RememberObserver {
    public final CoroutineScope a;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public k0_2(CoroutineScope scope) {
        this.canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        this.a = canceller.getCoroutineScope();
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        canceller.onAbandoned();
    }
}
