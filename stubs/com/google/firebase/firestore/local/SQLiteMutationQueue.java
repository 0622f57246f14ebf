// Stand-in for com.google.firebase.firestore.local.SQLiteMutationQueue (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.local;

public class SQLiteMutationQueue {
    public static Object d(com.google.firebase.firestore.local.SQLiteMutationQueue a0, android.database.Cursor a1) { return null; }
    public static Object i(com.google.firebase.firestore.local.SQLiteMutationQueue a0, java.util.HashSet a1, java.util.ArrayList a2, android.database.Cursor a3) { return null; }
}
