// Stand-in for com.google.firebase.firestore.core.FirestoreClient (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.TransactionOptions;
import com.google.firebase.firestore.util.Function;

public class FirestoreClient {
    public boolean state;

    /** Keeps [state] on [client] (called from app/splash/ActionRunnable.kt). */
    public static void applyState(FirestoreClient client, boolean state) {
        client.state = state;
    }

    public static Object b(TransactionOptions options, Function function, FirestoreClient client) { return null; }
    /**
     * Each of these four throws UnsupportedOperationException on every call in this stub, where
     * the Firestore SDK's client carries out the request instead.
     */
    public static void d(FirestoreClient client, java.util.List<?> mutations, com.google.android.gms.tasks.TaskCompletionSource<?> source) { throw new UnsupportedOperationException("Firestore internals, not served"); }
    public static void h(FirestoreClient client, com.google.firebase.firestore.bundle.BundleReader reader, com.google.firebase.firestore.LoadBundleTask task) { throw new UnsupportedOperationException("Firestore internals, not served"); }
    public static void l(FirestoreClient client, app.proto.CountryCodes pipeline, com.google.firebase.firestore.PipelineResultObserver observer) { throw new UnsupportedOperationException("Firestore internals, not served"); }
    public static void m(FirestoreClient client, String name, com.google.android.gms.tasks.TaskCompletionSource<?> source) { throw new UnsupportedOperationException("Firestore internals, not served"); }
}
