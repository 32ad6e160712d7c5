// Stand-in for com.google.firebase.auth.EmailAuthProvider (Firebase Auth, not served here).
package com.google.firebase.auth;

public class EmailAuthProvider {
    public static final String PROVIDER_ID = "password";
    public static final String EMAIL_PASSWORD_SIGN_IN_METHOD = "password";

    private EmailAuthProvider() {
    }

    /**
     * No empty-argument checks, unlike Firebase Auth.
     */
    public static AuthCredential getCredential(String email, String password) {
        return new EmailAuthCredential(email, password);
    }
}
