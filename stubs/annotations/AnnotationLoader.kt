// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the loader of annotations and constants from class files.
package annotations

interface AnnotationLoader
