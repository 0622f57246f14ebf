// Stands for Firebase Firestore's client (not served by Maven Central); ServerListManager only holds one.
package com.google.firebase.firestore

class FirebaseFirestore
