// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, not served
// here): nothing is sent anywhere; the logged events are kept in memory for tests to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    public enum ConsentType {
        AD_STORAGE,
        ANALYTICS_STORAGE,
        AD_USER_DATA,
        AD_PERSONALIZATION
    }

    public enum ConsentStatus {
        GRANTED,
        DENIED
    }

    /** Test-only: one logEvent call (not part of the Firebase Analytics API). */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    private static FirebaseAnalytics instance;

    private final List<LoggedEvent> events = new ArrayList<>();
    private final Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);
    private final Map<String, String> userProperties = new HashMap<>();
    private String userId;
    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Records any name and params without the name and parameter checks Firebase Analytics
     * applies; non-null params are copied, so later changes by the caller do not show in
     * getLoggedEvents.
     */
    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            if (collectionEnabled) {
                events.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
            }
        }
    }

    /**
     * Only stored: consent here never changes what logEvent records, unlike Firebase Analytics,
     * where denied analytics storage limits collection.
     */
    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        synchronized (events) {
            consent.putAll(consentSettings);
        }
    }

    public void setUserId(String id) {
        synchronized (events) {
            userId = id;
        }
    }

    public void setUserProperty(String name, String value) {
        synchronized (events) {
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, value);
            }
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        synchronized (events) {
            collectionEnabled = enabled;
        }
    }

    /** Test-only: the events logged so far, oldest first (not part of the Firebase Analytics API). */
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }
}
