// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): makes descriptors for classes that are not found.
package resolve

interface NotFoundClassesProvider
