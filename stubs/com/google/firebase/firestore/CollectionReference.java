/* Stand-in for Cloud Firestore, whose server cannot be reached here. */
package com.google.firebase.firestore;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) { this.path = path; }

    public DocumentReference document(String id) { return new DocumentReference(path + "/" + id); }
}
