// Stand-in for kotlin-reflect's DescriptorRendererImpl under a renamed package (library internals, called members
// only; written from the callers in app/metadata/DispatchLambda.kt): a renderer and its options.
package rendering

class Renderer(@JvmField val options: RendererOptions)
