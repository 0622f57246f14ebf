// Stand-in for com.google.firebase.firestore.local.LruGarbageCollector (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.local;

public class LruGarbageCollector {
    public static class GCScheduler {
        public static void a(GCScheduler scheduler) {}
    }
}
