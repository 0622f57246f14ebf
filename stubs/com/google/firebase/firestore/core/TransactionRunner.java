// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): a Firestore transaction runner (firebase-firestore, not served) whose static b() a Runnable runs; the SDK work is not available here.
package com.google.firebase.firestore.core;

public class TransactionRunner {
    public static void b(TransactionRunner runner) { throw new UnsupportedOperationException("TransactionRunner.b: Firestore internals, not served"); }
}
