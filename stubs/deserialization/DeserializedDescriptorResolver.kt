// Stand-in for kotlin-reflect's load.kotlin.DeserializedDescriptorResolver under a renamed package (library internals, a marker type only; written from the callers in alrirex/ResolverComponents.kt).
package deserialization

interface DeserializedDescriptorResolver
