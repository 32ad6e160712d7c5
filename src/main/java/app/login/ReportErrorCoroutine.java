package app.login;

import checks.KotlinResultChecks;

import continuation.Continuation;

import functions.ComposeFunction2;

import lambdas.SuspendLambda;

import results.UnitResult;

import suspension.CoroutineSuspension;

/**
 * Suspend lambda that posts an error event and records the exception. It never suspends.
 */
public final class ReportErrorCoroutine extends SuspendLambda implements ComposeFunction2 {
    public final Exception $exception;
    public final LoginViewModel $viewModel;

    public ReportErrorCoroutine(LoginViewModel loginViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = loginViewModel;
        this.$exception = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReportErrorCoroutine coroutine = new ReportErrorCoroutine(this.$viewModel, this.$exception, continuation);
        return coroutine;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh copy bound to the given continuation, so each call runs with its own
        // state.
        return ((ReportErrorCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspension suspended = CoroutineSuspension.COROUTINE_SUSPENDED;
        KotlinResultChecks.throwOnFailure(obj);
        // The event is posted before recording, so observers are told even if recording throws.
        this.$viewModel.errorEvent.j(UnitResult.INSTANCE);
        this.$viewModel.crashlytics.recordException(this.$exception);
        return UnitResult.INSTANCE;
    }
}
