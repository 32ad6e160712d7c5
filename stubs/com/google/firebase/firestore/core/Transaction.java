// Stand-in for com.google.firebase.firestore.core.Transaction (Cloud Firestore's internal
// transaction, not served here): the attempt's buffered writes, committed at once. The app names
// the type only (app/firebase/TaskCompleteListener.java); no write is buffered through it here, so
// a commit has nothing to write and succeeds.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Transaction {
    private boolean committed;

    /** Commits the attempt; a transaction commits once. */
    public Task<Void> commit() {
        if (committed) {
            return Tasks.forException(new IllegalStateException("A transaction object cannot be used after its update callback has been invoked."));
        }
        committed = true;
        return Tasks.forResult(null);
    }
}
