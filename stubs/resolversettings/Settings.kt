// Stand-in for kotlin-reflect's load.java.lazy.JavaResolverSettings under a renamed package (library internals, a marker type only; written from the callers in alrirex/ResolverComponents.kt).
package resolversettings

interface Settings
