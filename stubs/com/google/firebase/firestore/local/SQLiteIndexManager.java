// Stand-in for com.google.firebase.firestore.local.SQLiteIndexManager (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.local;

public class SQLiteIndexManager {
    public static Object a(java.util.TreeSet a0, com.google.firebase.firestore.model.FieldIndex a1, com.google.firebase.firestore.model.DocumentKey a2, android.database.Cursor a3) { return null; }
    public static Object b(java.util.HashMap a0, android.database.Cursor a1) { return null; }
}
