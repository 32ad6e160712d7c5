/*
 * Coroutine body that writes the signed-in user's questionnaire answers under
 * questionnaire-answers/<uid> and attaches a ResultCompleteListener that reports the outcome to
 * the callback. create() and invoke() follow the SuspendLambda pattern: each run gets a fresh
 * instance bound to the new continuation, and invokeSuspend then does the work without suspending.
 */
package app.firebase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


import com.oblevia.govegan.data.model.QuestionnaireAnswers;



public final class SaveAnswersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FirebaseRepository repository;

    public final QuestionnaireAnswers answers;

    public final Function1 callback;

    public SaveAnswersCoroutine(FirebaseRepository firebaseRepository, QuestionnaireAnswers questionnaireAnswers, Function1 resultCallback, Continuation continuation) {
        super(2, continuation);
        this.repository = firebaseRepository;
        this.answers = questionnaireAnswers;
        this.callback = resultCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveAnswersCoroutine(this.repository, this.answers, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveAnswersCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FirebaseRepository firebaseRepository = this.repository;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        String uid = firebaseRepository.auth.getUid();
        Object saveTask;
        // With no signed-in user nothing is written, the callback is never invoked and the body
        // returns null.
        if (uid != null) {
            saveTask = firebaseRepository.rootReference.child("questionnaire-answers").child(uid).setValue(this.answers).addOnCompleteListener(new ResultCompleteListener(firebaseRepository, uid, this.callback));
        } else {
            saveTask = null;
        }
        // Returns the write Task at once instead of waiting for it, so the outcome arrives later
        // through the listener.
        return saveTask;
    }
}
