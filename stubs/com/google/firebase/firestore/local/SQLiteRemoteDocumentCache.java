// Stand-in for com.google.firebase.firestore.local.SQLiteRemoteDocumentCache (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.local;

public class SQLiteRemoteDocumentCache {
    /**
     * All four ignore their arguments and return null here, so none of the SDK's cache work is
     * done.
     */
    public static Object a(com.google.firebase.firestore.core.QueryOrPipeline a0, java.util.Set a1, com.google.firebase.firestore.model.MutableDocument a2) { return null; }
    public static Object b(com.google.firebase.firestore.local.SQLiteRemoteDocumentCache a0, byte[] a1, int a2, int a3, boolean a4, String a5, com.google.firebase.firestore.util.Function a6, java.util.Map a7) { return null; }
    public static Object c(com.google.firebase.firestore.local.SQLiteRemoteDocumentCache a0, com.google.firebase.firestore.util.BackgroundQueue a1, java.util.HashMap a2, com.google.firebase.firestore.util.Function a3, android.database.Cursor a4) { return null; }
    public static Object d(com.google.firebase.firestore.local.SQLiteRemoteDocumentCache a0, com.google.firebase.firestore.util.BackgroundQueue a1, java.util.HashMap a2, android.database.Cursor a3) { return null; }
}
