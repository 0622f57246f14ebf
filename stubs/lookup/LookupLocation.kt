// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): where a name lookup comes from.
package lookup

enum class LookupLocation {
    FROM_JAVA_LOADER
}
