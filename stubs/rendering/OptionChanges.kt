// Stand-in for kotlin-reflect's renderer option changes under a renamed package (library internals, called members
// only; written from the callers in app/metadata/DispatchLambda.kt): the change applied to a renderer's copied options; none unless one is set.
package rendering

object OptionChanges {
    @JvmField
    var RENDERER_CHANGE: (RendererOptions) -> Unit = {}
}
