// Stand-in for com.google.firebase.firestore.local.SQLiteSchema (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.local;

public class SQLiteSchema {
    /**
     * Each ignores the schema it gets and returns null, so no SDK schema step runs in this stub.
     */
    public static Object a(com.google.firebase.firestore.local.SQLiteSchema a0) { return null; }
    public static Object b(com.google.firebase.firestore.local.SQLiteSchema a0) { return null; }
    public static Object f(com.google.firebase.firestore.local.SQLiteSchema a0) { return null; }
    public static Object j(com.google.firebase.firestore.local.SQLiteSchema a0) { return null; }
    public static Object k(com.google.firebase.firestore.local.SQLiteSchema a0) { return null; }
    public static Object n(com.google.firebase.firestore.local.SQLiteSchema a0) { return null; }
    public static Object o(com.google.firebase.firestore.local.SQLiteSchema a0) { return null; }
    public static Object q(com.google.firebase.firestore.local.SQLiteSchema a0) { return null; }
    public static Object r(com.google.firebase.firestore.local.SQLiteSchema a0) { return null; }
}
