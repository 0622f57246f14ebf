// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the SAM conversion resolver (the storage it caches in and the resolvers it asks).
package sam

import storage.StorageManager

class ConversionResolver(val storageManager: StorageManager, val resolvers: List<Any?>)
