// Stand-in for kotlin-reflect's DescriptorKindFilter: a bit mask of descriptor kinds.
package scopes

class KindFilter(val kindMask: Int) {
    companion object {
        @JvmField
        val DEFAULT = KindFilter(-1)
    }
}
