// Stand-in for an image loader's EXIF orientation result (library internal): mirrored or not, and the
// clockwise rotation in degrees.
package imaging

class OrientationInfo(val isFlipped: Boolean, val rotation: Int) {
    companion object {
        @JvmField val NONE = OrientationInfo(false, 0)
    }
}
