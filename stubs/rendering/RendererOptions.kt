// Stand-in for kotlin-reflect's DescriptorRendererOptionsImpl under a renamed package (library internals, called
// members only; written from the callers in app/metadata/DispatchLambda.kt): a renderer's options, each an instance field holding a delegate; locked once in use.
package rendering

class RendererOptions {
    @JvmField
    var locked: Boolean = false
}
