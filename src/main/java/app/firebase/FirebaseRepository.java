package app.firebase;

import bc.h0;
import bc.v_2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;

import sa.c0_2;

public final class FirebaseRepository implements QuestionnaireRepository {
    public final DatabaseReference rootReference;
    public final DatabaseReference usersReference;
    public final FirebaseAuth auth;
    public final v_2 dispatcher;

    /**
     * The dispatcher is not a parameter, so every instance uses h0.b.
     */
    public FirebaseRepository(DatabaseReference rootReference, DatabaseReference usersReference, FirebaseAuth auth) {
        hc.c_2 dispatcher = h0.b;
        c0_2.B(dispatcher, "dispatcher");
        this.rootReference = rootReference;
        this.usersReference = usersReference;
        this.auth = auth;
        this.dispatcher = dispatcher;
    }
}
