// Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore is not served): only the member app/auth/FetchServerConfigJob.kt calls.
package com.google.firebase.firestore

/**
 * document skips Firestore's path validation.
 */
class CollectionReference(val firestore: FirebaseFirestore, val path: String) {
    /** A reference to the document documentPath inside this collection. */
    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$path/$documentPath")
}
