// Stand-in for com.google.firebase.firestore.local.SQLiteLruReferenceDelegate (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.local;

public class SQLiteLruReferenceDelegate {
    public static Object a(com.google.firebase.firestore.util.Consumer a0, android.database.Cursor a1) { return null; }
    public static Object b(com.google.firebase.firestore.local.SQLiteLruReferenceDelegate a0, int[] a1, java.util.ArrayList a2, com.google.firebase.firestore.model.ResourcePath[] a3, android.database.Cursor a4) { return null; }
}
