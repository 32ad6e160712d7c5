package app.imageloader;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


/**
 * Lifecycle observer whose only effect is in onStart, which resumes the stored continuation with Unit.
 * The other callbacks do nothing beyond a null check on owner.
 */
public final class ResumeOnStartObserver implements DefaultLifecycleObserver {

    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ResumeOnStartObserver(kotlinx.coroutines.CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override // DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override // DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override // DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
    }

    @Override // DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
    }

    @Override // DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override // DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        kotlin.Result.Companion resultTag = kotlin.Result.Companion;
        // Resumes the waiting coroutine with Unit.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
