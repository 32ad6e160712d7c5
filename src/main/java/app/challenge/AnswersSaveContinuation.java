/*
 * Suspension frame for ChallengeRepository.getRecipesForAnswers: its fields hold the label, a
 * QuestionnaireAnswers value, an ArrayList and the last resumed value, which persist across
 * suspensions, and invokeSuspend re-enters getRecipesForAnswers with this same frame as the
 * continuation.
 */
package app.challenge;

import com.oblevia.govegan.data.model.QuestionnaireAnswers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;


public final class AnswersSaveContinuation extends ContinuationImpl {
    /**
     * The int label; invokeSuspend sets its top bit before each re-entry, so it reads negative
     * after a resume.
     */
    public int result;
    public QuestionnaireAnswers state;
    public ArrayList bufferedList;
    public final ChallengeRepository outer;
    public Object resultState;

    public AnswersSaveContinuation(ChallengeRepository repository, Continuation continuation) {
        super(continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultState = obj;
        // flag the label so the suspended call resumes instead of starting over
        this.result |= Integer.MIN_VALUE;
        return this.outer.getRecipesForAnswers(null, this);
    }
}
