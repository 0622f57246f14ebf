// Stand-in for com.google.firebase.firestore.RealtimePipeline (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore;

public class RealtimePipeline {
    public boolean matches$com_google_firebase_firebase_firestore(com.google.firebase.firestore.model.Document document) { return false; }
}
