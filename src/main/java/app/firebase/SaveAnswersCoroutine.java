package app.firebase;

import bc.y_2;

import c0.d1_2;

import com.oblevia.govegan.data.model.QuestionnaireAnswers;

import eb.m_2;

import kb.h_2;

/**
 * Coroutine body that writes the answers under questionnaire-answers/<uid> and chains the flag
 * update through ResultCompleteListener.
 */
public final class SaveAnswersCoroutine extends h_2 implements qb.e_2 {

    public final FirebaseRepository repository;

    public final QuestionnaireAnswers answers;

    public final qb.c_2 callback;

    public SaveAnswersCoroutine(FirebaseRepository firebaseRepository, QuestionnaireAnswers questionnaireAnswers, qb.c_2 resultCallback, ib.d_2 continuation) {
        super(2, continuation);
        this.repository = firebaseRepository;
        this.answers = questionnaireAnswers;
        this.callback = resultCallback;
    }

    @Override
    public final ib.d_2 create(Object value, ib.d_2 continuation) {
        return new SaveAnswersCoroutine(this.repository, this.answers, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveAnswersCoroutine) create((y_2) receiver, (ib.d_2) continuation)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FirebaseRepository firebaseRepository = this.repository;
        jb.a_2 suspended = jb.a_2.COROUTINE_SUSPENDED;
        d1_2.r2(result);
        // The uid is read when the coroutine runs, not when it is created.
        String uid = firebaseRepository.auth.getUid();
        Object saveTask;
        // With no signed-in user nothing is written and the callback is never called.
        if (uid != null) {
            saveTask = firebaseRepository.rootReference.child("questionnaire-answers").child(uid).setValue(this.answers).addOnCompleteListener(new ResultCompleteListener(firebaseRepository, uid, this.callback));
        } else {
            saveTask = null;
        }
        // Returns the Task or null without waiting. Completion reaches the caller only through the
        // listener.
        return saveTask;
    }
}
