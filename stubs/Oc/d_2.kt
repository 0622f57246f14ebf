// Stand-in for Oc.d_2 (R8-renamed library internals used by the next-gen Google Mobile Ads SDK, not served): only the members
// the project's code calls; b makes a new instance holding its arguments.
package Oc

class d_2(@JvmField val capacity: Int, @JvmField val mask: Int, @JvmField val extra: Any?) {
  companion object {
    @JvmStatic
    fun b(capacity: Int, mask: Int, extra: Any?): d_2 = d_2(capacity, mask, extra)
  }
}
