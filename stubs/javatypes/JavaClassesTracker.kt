// Stand-in for kotlin-reflect's load.java.components.JavaClassesTracker under a renamed package (library internals, a marker type only; written from the callers in alrirex/ResolverComponents.kt).
package javatypes

interface JavaClassesTracker
