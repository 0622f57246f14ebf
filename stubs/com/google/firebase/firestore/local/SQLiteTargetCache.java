// Stand-in for com.google.firebase.firestore.local.SQLiteTargetCache (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.local;

public class SQLiteTargetCache {
    public static class DocumentKeysHolder {}
    public static class TargetDataHolder {}
    public static Object a(SQLiteTargetCache a0, com.google.firebase.firestore.core.TargetOrPipeline a1, TargetDataHolder a2, android.database.Cursor a3) { return null; }
    public static Object b(DocumentKeysHolder a0, android.database.Cursor a1) { return null; }
    public static Object c(com.google.firebase.firestore.local.SQLiteTargetCache a0, android.database.Cursor a1) { return null; }
    public static Object d(com.google.firebase.firestore.local.SQLiteTargetCache a0, android.util.SparseArray a1, int[] a2, android.database.Cursor a3) { return null; }
}
