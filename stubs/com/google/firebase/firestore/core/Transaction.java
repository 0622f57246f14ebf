// Stand-in for com.google.firebase.firestore.core.Transaction (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.core;

public class Transaction {
    public static Object a(Transaction transaction, com.google.android.gms.tasks.Task<?> task) { throw new UnsupportedOperationException("Firestore internals, not served"); }
}
