/*
 * Stand-in for Cloud Firestore, whose server cannot be reached here: documents are the JSON files
 * shipped in stubs/firestore/<collection>/<document>.json.
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() { return INSTANCE; }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {}

    public CollectionReference collection(String path) { return new CollectionReference(path); }
}
