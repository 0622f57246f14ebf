// Stand-in for com.google.firebase.firestore.Transaction (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws Exception;
    }
}
