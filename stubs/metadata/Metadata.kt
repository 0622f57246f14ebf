// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): a class literal value an annotation argument holds.
package metadata

class Metadata
