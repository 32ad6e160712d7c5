/*
 * Kotlin suspend lambda that starts a Firebase Dynamic Links lookup for an intent and wires its
 * outcome to listeners instead of waiting. create copies the captured repository, intent and
 * callback into a fresh instance bound to the new continuation, and invoke runs that copy's
 * invokeSuspend. The body never suspends: it returns the Task at once, the callback is reached
 * later through a CallbackHandler wrapped in a mode-0 TaskCallback, and failures go to a
 * TaskFailureListener tied to the repository.
 */
package app.deeplink2;

import android.content.Intent;

import app.callbacks.CallbackHandler;
import app.listeners.TaskFailureListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import com.google.android.gms.tasks.Task;

public final class DynamicLinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DynamicLinkRepository repository;

    public final Intent intent;

    public final Function1 callback;

    public DynamicLinkCoroutine(DynamicLinkRepository dynamicLinkRepository, Intent intent, Function1 resultCallback, Continuation continuation) {
        super(2, continuation);
        this.repository = dynamicLinkRepository;
        this.intent = intent;
        this.callback = resultCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DynamicLinkCoroutine(this.repository, this.intent, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DynamicLinkCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if this coroutine was resumed with a failed Result.
        ResultKt.throwOnFailure(result);
        DynamicLinkRepository repository = this.repository;
        Task dynamicLink = repository.dynamicLinks.getDynamicLink(this.intent);
        CallbackHandler handler = new CallbackHandler(1, repository, this.callback);
        return dynamicLink.addOnSuccessListener(new TaskCallback(0, handler)).addOnFailureListener(new TaskFailureListener(repository, 4));
    }
}
