/*
 * Suspension frame for ChallengeRepository.buildWeek: fields hold the label, a repository, six
 * lists, an int and the last resumed value across suspensions, and invokeSuspend re-enters
 * buildWeek on outer with this frame as the continuation.
 */
package app.challenge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;


public final class TaskListContinuation extends ContinuationImpl {
    public Object resultState;
    /**
     * The int label; its top bit is set before each re-entry.
     */
    public int result;
    public ChallengeRepository repository;
    public List taskList;
    public List challengeList;
    public List dayList;
    public List weekList;
    public List readingList;
    public List state;
    public int bufferedList;
    public final ChallengeRepository outer;

    public TaskListContinuation(ChallengeRepository repository, Continuation continuation) {
        super(continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultState = obj;
        // flag the label so the suspended call resumes instead of starting over
        this.result |= Integer.MIN_VALUE;
        return this.outer.buildWeek(0, null, null, null, null, this);
    }
}
