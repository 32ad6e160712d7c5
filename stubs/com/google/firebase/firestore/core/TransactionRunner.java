// Stand-in for com.google.firebase.firestore.core.TransactionRunner (Cloud Firestore's internal
// transaction runner, not served here): the two completion steps of a transaction attempt that
// app/firebase/TaskCompleteListener.java (types 6 and 7, R8's merged lambdas) runs. a: when the
// update function's task completes, a failure fails the transaction, a success commits the
// attempt; b: when the commit completes, the transaction's task gets the update function's result,
// or the commit's failure.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TransactionRunner<TResult> {
    private final TaskCompletionSource<TResult> taskSource = new TaskCompletionSource<>();

    /** The transaction's result. */
    public Task<TResult> getTask() {
        return taskSource.getTask();
    }

    public static <TResult> void a(TransactionRunner<TResult> runner, Transaction transaction, Task<TResult> userTask) {
        if (!userTask.isSuccessful()) {
            runner.fail(userTask);
            return;
        }
        transaction.commit().addOnCompleteListener(commitTask -> b(runner, userTask, commitTask));
    }

    public static <TResult> void b(TransactionRunner<TResult> runner, Task<TResult> userTask, Task<Void> commitTask) {
        if (commitTask.isSuccessful()) {
            runner.taskSource.setResult(userTask.getResult());
        } else {
            runner.fail(commitTask);
        }
    }

    private void fail(Task<?> task) {
        Exception exception = task.getException();
        taskSource.setException(exception != null ? exception : new IllegalStateException("Transaction failed"));
    }
}
