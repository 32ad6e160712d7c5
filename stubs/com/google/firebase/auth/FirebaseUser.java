// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth, not served here): a signed-in
// account of the in-memory FirebaseAuth; its tasks complete at once.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getProviderId() {
        return "firebase";
    }

    public String getEmail() {
        try {
            return auth.account(uid).email;
        } catch (FirebaseAuthException deleted) {
            return null;
        }
    }

    public String getDisplayName() {
        // Always null here; the real user returns its profile's display name.
        return null;
    }

    public boolean isAnonymous() {
        return false;
    }

    public boolean isEmailVerified() {
        try {
            return auth.account(uid).emailVerified;
        } catch (FirebaseAuthException deleted) {
            return false;
        }
    }

    /** A token for this user; a new one when forceRefresh is set or none was issued yet. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        try {
            FirebaseAuth.Account account = auth.account(uid);
            synchronized (auth) {
                if (forceRefresh || account.idToken == null) {
                    // A random id, not a signed JWT like real ID tokens; an expired one is reused,
                    // where the real SDK refreshes it.
                    account.idToken = FirebaseAuth.newId(40);
                }
                return Tasks.forResult(new GetTokenResult(account.idToken, System.currentTimeMillis() / 1000 + 3600));
            }
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> reload() {
        try {
            auth.account(uid);
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    /** Nothing is mailed here: the address is taken as verified at once. */
    public Task<Void> sendEmailVerification() {
        try {
            auth.account(uid).emailVerified = true;
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> updateEmail(String email) {
        try {
            auth.changeEmail(auth.account(uid), email);
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> updatePassword(String password) {
        try {
            auth.changePassword(auth.account(uid), password);
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        try {
            FirebaseAuth.Account account = auth.account(uid);
            // Only e-mail credentials pass here; the real user also reauthenticates with other
            // providers' credentials, such as Google.
            if (!(credential instanceof EmailAuthCredential)) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                        "The supplied auth credential is malformed or has expired.");
            }
            auth.checkPassword(account, ((EmailAuthCredential) credential).email, ((EmailAuthCredential) credential).password);
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> delete() {
        try {
            auth.deleteAccount(auth.account(uid));
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }
}
