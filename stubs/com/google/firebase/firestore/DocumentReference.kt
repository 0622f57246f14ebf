// Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore is not served): only the member app/auth/FetchServerConfigJob.kt calls.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference(val firestore: FirebaseFirestore, val path: String) {
    /**
     * Reads the document. This stand-in has no Firestore backend to reach, so the read fails as a
     * real client's does when it is offline with nothing cached.
     */
    fun get(): Task<DocumentSnapshot> =
        Tasks.forException(IllegalStateException("Failed to get document $path: no Firestore backend"))
}
