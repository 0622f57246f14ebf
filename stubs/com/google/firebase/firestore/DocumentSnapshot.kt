// Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore is not served): only the member app/auth/FetchServerConfigJob.kt reads.
package com.google.firebase.firestore

class DocumentSnapshot(val data: Map<String, Any>?)
