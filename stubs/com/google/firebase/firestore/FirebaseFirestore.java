// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore, not served here): a
// small working in-memory document store. Documents (maps of plain values) are kept by path and
// filled at the first getInstance() from the "firestore" section of firebase-sample-data.json on the
// class path (document path -> fields); reads and writes complete at once.
package com.google.firebase.firestore;

import com.google.firebase.internal.BeanMapper;
import com.google.firebase.internal.StandIns;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final BeanMapper mapper = new BeanMapper(Exclude.class);
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();

    @SuppressWarnings("unchecked")
    FirebaseFirestore(Map<String, Object> data) {
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            String path = String.join("/", segments(entry.getKey()));
            if (segments(path).size() % 2 != 0 || !(entry.getValue() instanceof Map)) {
                throw new IllegalArgumentException("Sample data: " + entry.getKey() + " is not a document with fields");
            }
            documents.put(path, (Map<String, Object>) entry.getValue());
        }
    }

    /**
     * No FirebaseApp is needed here, whereas Firestore's getInstance() throws
     * IllegalStateException when the default FirebaseApp has not been initialized.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(StandIns.sampleData("firestore"));
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        List<String> segments = segments(collectionPath);
        if (segments.size() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + collectionPath + " has " + segments.size());
        }
        return new CollectionReference(this, String.join("/", segments));
    }

    public DocumentReference document(String documentPath) {
        List<String> segments = segments(documentPath);
        if (segments.isEmpty() || segments.size() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + documentPath + " has " + segments.size());
        }
        return new DocumentReference(this, String.join("/", segments));
    }

    static List<String> segments(String path) {
        if (path == null) {
            throw new NullPointerException("Provided path must not be null.");
        }
        List<String> segments = new ArrayList<>();
        // Empty segments are dropped, so "a//b/" gives [a, b]; Firestore also ignores a leading or
        // trailing slash but rejects a path containing "//".
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    // ---- the store ----

    /** A copy of the document's fields, or null when there is no such document. */
    synchronized Map<String, Object> read(String documentPath) {
        Map<String, Object> data = documents.get(documentPath);
        return data == null ? null : copy(data);
    }

    /** Every document directly in the collection: id -> copy of its fields, ordered by id. */
    synchronized Map<String, Map<String, Object>> list(String collectionPath) {
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.tailMap(prefix).entrySet()) {
            if (!entry.getKey().startsWith(prefix)) {
                break;
            }
            String id = entry.getKey().substring(prefix.length());
            if (!id.contains("/")) {
                result.put(id, copy(entry.getValue()));
            }
        }
        return result;
    }

    synchronized void write(String documentPath, Map<String, Object> data) {
        documents.put(documentPath, copy(data));
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T value) {
        if (value instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                result.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return (T) result;
        }
        if (value instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object element : (List<?>) value) {
                result.add(copy(element));
            }
            return (T) result;
        }
        return value;
    }
}
