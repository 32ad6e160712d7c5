/*
 * Keeps the questionnaire answers and the recipes list gathered so far alive across suspensions of
 * fetchMatchingRecipes, whose awaited result is stored before each resume.
 */
package app.data.repo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.oblevia.govegan.data.model.QuestionnaireAnswers;

import java.util.ArrayList;

public final class SaveAnswersContinuation extends ContinuationImpl {
    public QuestionnaireAnswers answers;
    public ArrayList recipes;
    public Object value;
    public int label;
    public final DietPlanRepository repository;

    public SaveAnswersContinuation(DietPlanRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The top bit of label tells fetchMatchingRecipes to resume from the stored label.
        label |= 0x80000000;
        return repository.fetchMatchingRecipes(null, this);
    }
}
