// Stand-in for com.google.firebase.firestore.local.LocalStore (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.local;

public class LocalStore {
    /**
     * Both getters give null; Firestore returns the user's index manager and local documents.
     */
    public Object getIndexManagerForCurrentUser() { return null; }
    public Object getLocalDocumentsForCurrentUser() { return null; }
    public static Object e(com.google.firebase.firestore.local.LocalStore a0) { return null; }
    public static Object h(com.google.firebase.firestore.local.LocalStore a0, com.google.firebase.firestore.bundle.BundleMetadata a1) { return null; }
    public static Object o(com.google.firebase.firestore.local.LocalStore a0) { return null; }
    public static Object q(com.google.firebase.firestore.local.LocalStore a0, Object a1) { return null; }
    public static Object r(com.google.firebase.firestore.local.LocalStore a0) { return null; }
}
