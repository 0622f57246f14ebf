// Stand-in for kotlin-reflect's descriptors.ModuleDescriptor under a renamed package (library internals, a marker type only; written from the callers in alrirex/ResolverComponents.kt).
package descriptors

interface ModuleDescriptor
