package app.imageloader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;


import java.io.IOException;

import kc.a0_2;

/**
 * Bridges a network call's callbacks to a waiting continuation and also serves as its cancellation
 * handler.
 */
public final class NetworkCallContinuation implements kc.f_2, Function1 {

    public final kc.e_2 call;
    public final bc.h_2 continuation;

    public NetworkCallContinuation(oc.j_2 call, bc.i_2 continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        // Any throwable from d is swallowed so that the handler itself never throws.
        try {
            ((oc.j_2) this.call).d();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

    @Override // kc.f_2
    public final void onFailure(kc.e_2 failedCall, IOException iOException) {
        // When E is set on the call, the failure is dropped and the continuation is not resumed.
        if (((oc.j_2) failedCall).E) {
            return;
        }
        this.continuation.resumeWith(ResultKt.createFailure(iOException));
    }

    @Override // kc.f_2
    public final void onResponse(kc.e_2 respondedCall, a0_2 response) {
        int resultTag = eb.h_2.b;
        this.continuation.resumeWith(response);
    }
}
