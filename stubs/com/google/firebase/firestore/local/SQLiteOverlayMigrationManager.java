// Stand-in for com.google.firebase.firestore.local.SQLiteOverlayMigrationManager (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.local;

public class SQLiteOverlayMigrationManager {
    public static Object a(com.google.firebase.firestore.local.SQLiteOverlayMigrationManager a0) { return null; }
    public static Object b(java.util.HashSet a0, android.database.Cursor a1) { return null; }
    public static Object c(Boolean[] a0, android.database.Cursor a1) { return null; }
}
