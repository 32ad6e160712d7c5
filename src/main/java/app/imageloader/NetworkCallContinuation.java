package app.imageloader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;


import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

/**
 * Bridges a network call's callbacks to a waiting continuation and also serves as its cancellation
 * handler.
 */
public final class NetworkCallContinuation implements Callback, Function1 {

    public final Call call;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public NetworkCallContinuation(RealCall call, kotlinx.coroutines.CancellableContinuationImpl continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        // Any throwable from cancel is swallowed so that the handler itself never throws.
        try {
            ((RealCall) this.call).cancel();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

    @Override // Callback
    public final void onFailure(Call failedCall, IOException iOException) {
        // When the call was canceled, the failure is dropped and the continuation is not resumed.
        if (((RealCall) failedCall).isCanceled()) {
            return;
        }
        this.continuation.resumeWith(ResultKt.createFailure(iOException));
    }

    @Override // Callback
    public final void onResponse(Call respondedCall, Response response) {
        kotlin.Result.Companion resultTag = kotlin.Result.Companion;
        this.continuation.resumeWith(response);
    }
}
