package app.imageloader;

import androidx.lifecycle.w_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


/**
 * Lifecycle observer whose only effect is in i, which resumes the stored continuation with Unit.
 * The other callbacks do nothing beyond a null check on owner.
 */
public final class ResumeOnStartObserver implements androidx.lifecycle.g_2 {

    public final bc.h_2 continuation;

    public ResumeOnStartObserver(bc.i_2 continuation) {
        this.continuation = continuation;
    }

    @Override // androidx.lifecycle.g_2
    public final void b(w_2 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override // androidx.lifecycle.g_2
    public final void c(w_2 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override // androidx.lifecycle.g_2
    public final void e(w_2 owner) {
    }

    @Override // androidx.lifecycle.g_2
    public final void g(w_2 owner) {
    }

    @Override // androidx.lifecycle.g_2
    public final void h(w_2 owner) {
    }

    @Override // androidx.lifecycle.g_2
    public final void i(w_2 owner) {
        int resultTag = eb.h_2.b;
        // Resumes the waiting coroutine with Unit.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
