// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore, not served here).
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return collectionPath.substring(collectionPath.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return collectionPath;
    }

    public DocumentReference getParent() {
        int slash = collectionPath.lastIndexOf('/');
        return slash < 0 ? null : new DocumentReference(firestore, collectionPath.substring(0, slash));
    }

    public DocumentReference document(String documentPath) {
        // A null path throws IllegalArgumentException here, whereas Firestore throws
        // NullPointerException for null.
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("Provided document path must not be empty.");
        }
        return firestore.document(collectionPath + "/" + documentPath);
    }
}
