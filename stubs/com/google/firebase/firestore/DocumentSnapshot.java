// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore, not served here):
// a copy of one document's fields; toObject(Class) maps them onto a model class as the Firestore
// class mapper does (honouring @Exclude).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /** The value of a field, given by name or dotted path ("trigram.abc"); null if absent. */
    public Object get(String field) {
        Object value = Query.fieldValue(data, field);
        return value == Query.MISSING ? null : value;
    }

    public <T> T toObject(Class<T> valueType) {
        if (data == null) {
            return null;
        }
        try {
            return reference.getFirestore().mapper.deserialize(data, valueType);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException("Could not deserialize object. " + e.getMessage(), e);
        }
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + reference.getPath() + ", data=" + data + "}";
    }
}
