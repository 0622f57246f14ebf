// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a Firestore type (firebase-firestore, not served) callers only pass on.
package com.google.firebase.firestore;

public class LoadBundleTask {

}
