// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): Firestore's listener registration (firebase-firestore, not served): remove() stops the listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
