// Stand-in for com.google.firebase.firestore.local.IndexBackfiller (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.local;

public class IndexBackfiller {
    public static class Scheduler {
        public static void a(Scheduler scheduler) {}
    }
}
