// Stand-in for com.google.firebase.firestore.local.SQLiteDocumentOverlayCache (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.local;

public class SQLiteDocumentOverlayCache {
    public static Object a(com.google.firebase.firestore.local.SQLiteDocumentOverlayCache a0, byte[] a1, int a2, java.util.Map a3) { return null; }
    public static Object c(com.google.firebase.firestore.local.SQLiteDocumentOverlayCache a0, android.database.Cursor a1) { return null; }
    public static Object d(com.google.firebase.firestore.local.SQLiteDocumentOverlayCache a0, com.google.firebase.firestore.util.BackgroundQueue a1, java.util.Map a2, android.database.Cursor a3) { return null; }
}
