// Stand-in for com.google.firebase.firestore.local.MemoryLruReferenceDelegate (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.local;

public class MemoryLruReferenceDelegate {
    public static Object a(long[] a0, Long a1) { return null; }
}
