// Stand-in for kotlin-reflect's storage.StorageManager under a renamed package: only the members the project's code calls.
package storage

interface StorageManager {
    companion object {
        const val NAME: String = "StorageManager"
    }
}
