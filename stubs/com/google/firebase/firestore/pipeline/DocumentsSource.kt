// Stand-in for Firestore's pipeline documents stage (library internal, not served at a usable version):
// the document paths it reads from; a(source) gives them as a list (ConfigCallback kind 18).
package com.google.firebase.firestore.pipeline

class DocumentsSource(val documents: Array<String>) {
    companion object {
        @JvmStatic
        fun a(source: DocumentsSource): List<String> = source.documents.toList()
    }
}
