// Stands for Firebase Firestore's client (not served by Maven Central); ServerListManager only holds one.
package com.google.firebase.firestore

class FirebaseFirestore {
    companion object {
        /** A transaction step of the SDK (app.dispatch2.ConnectViewModel kind 2); this stand-in runs none. */
        @JvmStatic
        fun j(firestore: FirebaseFirestore?, function: Transaction.Function<*>?, transaction: com.google.firebase.firestore.core.Transaction?): Any? = null
    }
}
