// Stand-in for com.google.firebase.firestore.local.SQLiteBundleCache (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.local;

public class SQLiteBundleCache {
    public static Object a(android.database.Cursor a0, String a1) { return null; }
    public static Object b(com.google.firebase.firestore.local.SQLiteBundleCache a0, String a1, android.database.Cursor a2) { return null; }
}
