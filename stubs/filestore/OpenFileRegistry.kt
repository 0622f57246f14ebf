// Stand-in for androidx.datastore's record of files held by an open store (library internals under a renamed name,
// called members only; written from the callers in app/metadata/DispatchLambda.kt): the paths held, and the lock taken to change them.
package filestore

object OpenFileRegistry {
    @JvmField
    val lock: Any = Any()

    @JvmField
    val activePaths: MutableSet<String> = LinkedHashSet()
}
