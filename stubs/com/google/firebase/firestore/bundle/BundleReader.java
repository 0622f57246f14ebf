// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): Firestore's bundle reader (firebase-firestore, not served); callers only pass it on.
package com.google.firebase.firestore.bundle;

public class BundleReader {

}
