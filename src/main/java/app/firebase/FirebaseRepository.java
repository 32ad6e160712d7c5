/*
 * Holds the database references, the FirebaseAuth instance and a coroutine dispatcher used on the
 * questionnaire save path. SaveAnswersCoroutine and the listeners it chains read the root and
 * users references and auth from here, and the class does no work of its own.
 */
package app.firebase;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;


public final class FirebaseRepository implements QuestionnaireRepository {
    public final DatabaseReference rootReference;
    public final DatabaseReference usersReference;
    public final FirebaseAuth auth;
    public final CoroutineDispatcher dispatcher;

    public FirebaseRepository(DatabaseReference rootReference, DatabaseReference usersReference, FirebaseAuth auth) {
        // The dispatcher is not a constructor argument, so every instance uses
        // Dispatchers.getDefault().
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.rootReference = rootReference;
        this.usersReference = usersReference;
        this.auth = auth;
        this.dispatcher = dispatcher;
    }
}
