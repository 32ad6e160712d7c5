// Stand-in for com.google.firebase.auth.SignInMethodQueryResult (Firebase Auth, not served here):
// the sign-in methods that FirebaseAuth.fetchSignInMethodsForEmail found for an e-mail.
package com.google.firebase.auth;

import java.util.List;

public interface SignInMethodQueryResult {
    List<String> getSignInMethods();
}
