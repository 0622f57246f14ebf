// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): Firestore's async event listener (firebase-firestore, not served) whose static a() delivers one event on its executor; Firestore logic not served here.
package com.google.firebase.firestore.core;

public class AsyncEventListener {
    public static void a(AsyncEventListener listener, Object value, com.google.firebase.firestore.FirebaseFirestoreException error) { throw new UnsupportedOperationException("Firestore internals, not served"); }
}
