// Stand-in for com.google.firebase.auth.FirebaseAuthUserCollisionException (Firebase Auth, not
// served here): the e-mail already belongs to an account.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    private final String email;

    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage, String email) {
        super(errorCode, detailMessage);
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
