// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): finds the serialized data of a class.
package classdata

interface ClassDataFinder
