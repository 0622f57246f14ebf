// Stand-in for an image loader's resource metadata (library internal): bytes from an app resource, with
// the density of the resource folder they were read from.
package imaging

class ResolveCoroutine(val packageName: String, val resId: Int, val density: Int)
