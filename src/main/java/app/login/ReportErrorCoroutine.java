/*
 * Coroutine body that reports a login failure by posting Unit to the view model's errorEvent and
 * then recording the exception with Crashlytics. It finishes in one step without suspending.
 * create copies the captured view model and exception into a fresh instance bound to the given
 * continuation, and invoke uses create and then runs that instance.
 */
package app.login;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;






public final class ReportErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception $exception;
    public final LoginViewModel $viewModel;

    public ReportErrorCoroutine(LoginViewModel loginViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = loginViewModel;
        this.$exception = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is built for each start so the captured view model and exception travel
        // with the continuation.
        ReportErrorCoroutine coroutine = new ReportErrorCoroutine(this.$viewModel, this.$exception, continuation);
        return coroutine;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((ReportErrorCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it before any
        // reporting happens.
        ResultKt.throwOnFailure(obj);
        // The UI error event is posted before the exception is recorded, so observers are notified
        // even while Crashlytics is handling the record call.
        this.$viewModel.errorEvent.postValue(Unit.INSTANCE);
        this.$viewModel.crashlytics.recordException(this.$exception);
        return Unit.INSTANCE;
    }
}
