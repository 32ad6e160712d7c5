// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth, not served here): accounts kept
// in memory (e-mail and password; Google accounts by ID token), a current user, auth-state
// listeners called on the main looper, and tasks that complete at once with the result or with the
// exception Firebase Auth gives for the same case. Google sign-in cannot run here: only an ID token
// registered beforehand with registerGoogleIdTokenForTest signs in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.internal.StandIns;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    static final class Account {
        final String uid;
        String email;
        String password;
        boolean emailVerified;
        String idToken;

        Account(String uid, String email, String password) {
            this.uid = uid;
            this.email = email;
            this.password = password;
        }
    }

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseAuth instance;

    private final Map<String, Account> accounts = new HashMap<>();      // by lower-case e-mail
    private final Map<String, String> googleIdTokens = new HashMap<>(); // ID token -> e-mail
    private final List<String> passwordResetEmails = new ArrayList<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseUser currentUser;

    FirebaseAuth() {
    }

    /**
     * Needs no FirebaseApp here: the first call creates the single shared instance, whereas
     * Firebase Auth throws when the default app was never initialized.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        synchronized (this) {
            if (!EMAIL.matcher(email).matches()) {
                return Tasks.forException(invalidEmail());
            }
            if (accounts.containsKey(key(email))) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account.", email));
            }
            if (password.length() < 6) {
                return Tasks.forException(weakPassword());
            }
            Account account = new Account(newId(28), email, password);
            accounts.put(key(email), account);
            return Tasks.forResult(signIn(account, EmailAuthProvider.getCredential(email, password)));
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        synchronized (this) {
            if (!EMAIL.matcher(email).matches()) {
                return Tasks.forException(invalidEmail());
            }
            Account account = accounts.get(key(email));
            if (account == null) {
                return Tasks.forException(userNotFound());
            }
            if (account.password == null || !account.password.equals(password)) {
                return Tasks.forException(wrongPassword());
            }
            return Tasks.forResult(signIn(account, EmailAuthProvider.getCredential(email, password)));
        }
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        synchronized (this) {
            if (credential instanceof EmailAuthCredential) {
                EmailAuthCredential emailCredential = (EmailAuthCredential) credential;
                return signInWithEmailAndPassword(emailCredential.email, emailCredential.password);
            }
            // Any credential other than an e-mail one or a registered Google ID token fails here
            // with ERROR_INVALID_CREDENTIAL, whereas Firebase Auth checks other providers'
            // credentials with its backend.
            String email = credential instanceof GoogleAuthCredential
                    ? googleIdTokens.get(((GoogleAuthCredential) credential).idToken) : null;
            if (email == null) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                        "The supplied auth credential is malformed or has expired."));
            }
            Account account = accounts.get(key(email));
            if (account == null) {
                account = new Account(newId(28), email, null);
                account.emailVerified = true;
                accounts.put(key(email), account);
            }
            return Tasks.forResult(signIn(account, credential));
        }
    }

    /** The sign-in methods of the account with this e-mail: none when there is no account. */
    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        checkNotEmpty(email);
        synchronized (this) {
            if (!EMAIL.matcher(email).matches()) {
                return Tasks.forException(invalidEmail());
            }
            Account account = accounts.get(key(email));
            List<String> methods = new ArrayList<>();
            if (account != null && account.password != null) {
                methods.add(EmailAuthProvider.EMAIL_PASSWORD_SIGN_IN_METHOD);
            }
            // Google is listed from the registered tokens, not from past Google sign-ins, so a
            // token registered for the e-mail of an existing password account adds it before that
            // account ever signs in with Google.
            if (account != null && googleIdTokens.containsValue(account.email)) {
                methods.add(GoogleAuthProvider.GOOGLE_SIGN_IN_METHOD);
            }
            return Tasks.forResult(() -> Collections.unmodifiableList(methods));
        }
    }

    /** Records the request; an e-mail without an account fails as in Firebase Auth. */
    public Task<Void> sendPasswordResetEmail(String email) {
        checkNotEmpty(email);
        synchronized (this) {
            if (!EMAIL.matcher(email).matches()) {
                return Tasks.forException(invalidEmail());
            }
            if (!accounts.containsKey(key(email))) {
                return Tasks.forException(userNotFound());
            }
            passwordResetEmails.add(email);
            return Tasks.forResult(null);
        }
    }

    public void signOut() {
        synchronized (this) {
            if (currentUser == null) {
                return;
            }
            currentUser = null;
        }
        notifyListeners();
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        StandIns.postToMain(() -> {
            if (listeners.contains(listener)) {
                listener.onAuthStateChanged(this);
            }
        });
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    // ---- test-only hooks (not part of the Firebase Auth API) ----

    /**
     * Test-only: lets signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)) sign in
     * the Google account with this e-mail (created on first use). Other ID tokens are refused.
     */
    public synchronized void registerGoogleIdTokenForTest(String idToken, String email) {
        googleIdTokens.put(idToken, email);
    }

    /** Test-only: the e-mails a password reset was sent to, oldest first. */
    public synchronized List<String> getPasswordResetEmailsForTest() {
        return Collections.unmodifiableList(new ArrayList<>(passwordResetEmails));
    }

    // ---- used by FirebaseUser ----

    synchronized Account account(String uid) throws FirebaseAuthException {
        for (Account account : accounts.values()) {
            if (account.uid.equals(uid)) {
                return account;
            }
        }
        throw userNotFound();
    }

    synchronized void changeEmail(Account account, String email) throws FirebaseAuthException {
        if (!EMAIL.matcher(email).matches()) {
            throw invalidEmail();
        }
        Account other = accounts.get(key(email));
        if (other != null && other != account) {
            throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account.", email);
        }
        accounts.remove(key(account.email));
        account.email = email;
        account.emailVerified = false;
        accounts.put(key(email), account);
    }

    synchronized void changePassword(Account account, String password) throws FirebaseAuthException {
        if (password.length() < 6) {
            throw weakPassword();
        }
        account.password = password;
    }

    synchronized void checkPassword(Account account, String email, String password) throws FirebaseAuthException {
        if (!key(account.email).equals(key(email))) {
            throw new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                    "The supplied credentials do not correspond to the previously signed in user.");
        }
        if (account.password == null || !account.password.equals(password)) {
            throw wrongPassword();
        }
    }

    void deleteAccount(Account account) {
        boolean signedOut = false;
        synchronized (this) {
            accounts.remove(key(account.email));
            if (currentUser != null && currentUser.getUid().equals(account.uid)) {
                currentUser = null;
                signedOut = true;
            }
        }
        if (signedOut) {
            notifyListeners();
        }
    }

    static String newId(int length) {
        StringBuilder id = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }

    // ---- internals ----

    private AuthResult signIn(Account account, AuthCredential credential) {
        FirebaseUser user = new FirebaseUser(this, account.uid);
        currentUser = user;
        notifyListeners();
        return new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }

            @Override
            public AuthCredential getCredential() {
                return credential;
            }
        };
    }

    private void notifyListeners() {
        for (AuthStateListener listener : listeners) {
            StandIns.postToMain(() -> listener.onAuthStateChanged(this));
        }
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static void checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    private static FirebaseAuthInvalidCredentialsException invalidEmail() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
    }

    private static FirebaseAuthInvalidCredentialsException wrongPassword() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                "The password is invalid or the user does not have a password.");
    }

    private static FirebaseAuthWeakPasswordException weakPassword() {
        return new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                "The given password is invalid. [ Password should be at least 6 characters ]",
                "Password should be at least 6 characters");
    }

    private static FirebaseAuthInvalidUserException userNotFound() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }
}
