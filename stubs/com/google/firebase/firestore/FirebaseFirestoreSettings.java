/* Stand-in for Cloud Firestore, whose server cannot be reached here. */
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {
    private FirebaseFirestoreSettings() {}

    public static class Builder {
        public Builder setPersistenceEnabled(boolean enabled) { return this; }

        public FirebaseFirestoreSettings build() { return new FirebaseFirestoreSettings(); }
    }
}
