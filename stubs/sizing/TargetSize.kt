// Stand-in for an image loader's target size (library internal): width and height in pixels, 0 or less
// for an undefined side; ORIGINAL asks for the source size.
package sizing

class TargetSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val ORIGINAL = TargetSize(0, 0)
    }
}
