// Stand-in support for the Firebase stand-ins in stubs/ (Firebase is not served here); not a
// Firebase API. Loads the sample data file, posts callbacks to the main looper and finds the
// application context.
package com.google.firebase.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandIns {
    /** Class-path resource that holds the sample data of the database stand-ins. */
    public static final String SAMPLE_DATA = "/firebase-sample-data.json";

    private static JSONObject sampleData;

    private StandIns() {
    }

    /** One top-level section of the sample data file as plain Java values (empty map if absent). */
    @SuppressWarnings("unchecked")
    public static synchronized Map<String, Object> sampleData(String section) {
        if (sampleData == null) {
            try (InputStream in = StandIns.class.getResourceAsStream(SAMPLE_DATA)) {
                if (in == null) {
                    sampleData = new JSONObject();
                } else {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    sampleData = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read " + SAMPLE_DATA, e);
            }
        }
        Object part = toPlain(sampleData.opt(section));
        return part instanceof Map ? (Map<String, Object>) part : new LinkedHashMap<>();
    }

    /** JSON values to plain Java values: maps, lists, String, Boolean, Long, Double, null. */
    public static Object toPlain(Object json) {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toPlain(object.opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toPlain(array.opt(i)));
            }
            return list;
        }
        if (json instanceof Integer || json instanceof Short || json instanceof Byte) {
            return ((Number) json).longValue();
        }
        if (json instanceof Float) {
            return ((Float) json).doubleValue();
        }
        return json;
    }

    /** Runs the callback on the main looper, as the real SDKs deliver their callbacks. */
    public static void postToMain(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** The application context: FirebaseApp's when it was initialized, else the running application's. */
    public static Context applicationContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialized) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) {
                    return (Context) app;
                }
            } catch (ReflectiveOperationException ignored) {
                // fall through
            }
            throw new IllegalStateException("No application context: initialize FirebaseApp first", notInitialized);
        }
    }
}
