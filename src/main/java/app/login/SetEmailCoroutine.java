/*
 * Coroutine body that copies a captured string into the view model's email field. It completes in
 * one step without suspending. As with the other login coroutines, create rebuilds the instance
 * with the same view model and value for a new continuation, and invoke creates and then runs it.
 */
package app.login;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;






public final class SetEmailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $value;
    public final LoginViewModel $viewModel;

    public SetEmailCoroutine(LoginViewModel loginViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = loginViewModel;
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The captured value is passed to the new instance, so each run assigns the string given
        // when the coroutine was built.
        SetEmailCoroutine coroutine = new SetEmailCoroutine(this.$viewModel, this.$value, continuation);
        return coroutine;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((SetEmailCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The write happens on whichever dispatcher the coroutine runs on, not necessarily the
        // thread that launched it.
        this.$viewModel.email = this.$value;
        return Unit.INSTANCE;
    }
}
