// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, not served
// here): no registration service is asked; the token is generated here, once per install.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/**
 * Makes a 163-character random token, colon at index 22, on first getToken and keeps it only in
 * memory.
 */
public class FirebaseMessaging {
    private static final String TOKEN_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder generated = new StringBuilder();
            for (int i = 0; i < 163; i++) {
                generated.append(i == 22 ? ':' : TOKEN_CHARS.charAt(random.nextInt(TOKEN_CHARS.length())));
            }
            token = generated.toString();
        }
        return Tasks.forResult(token);
    }
}
