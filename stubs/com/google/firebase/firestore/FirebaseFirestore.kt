// Stands for Firebase Firestore's client (not served by Maven Central); ServerListManager holds one, and
// app/auth/FetchServerConfigJob.kt reads a document through collection(...).document(...).get().
package com.google.firebase.firestore

class FirebaseFirestore {
    /** A reference to the collection at path. */
    fun collection(path: String): CollectionReference = CollectionReference(this, path)

    companion object {
        /** A transaction step of the SDK (app.dispatch2.ConnectViewModel kind 2); this stand-in runs none. */
        @JvmStatic
        fun j(firestore: FirebaseFirestore?, function: Transaction.Function<*>?, transaction: com.google.firebase.firestore.core.Transaction?): Any? = null
    }
}
