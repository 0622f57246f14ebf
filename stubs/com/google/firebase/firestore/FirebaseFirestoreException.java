// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): Firestore's error type (firebase-firestore, not served).
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends com.google.firebase.FirebaseException {
    public FirebaseFirestoreException(String message) { super(message); }
}
