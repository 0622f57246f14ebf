// Stand-in for an image loader's dimension-to-pixels helper (library internal): a defined side as is, an
// undefined one as the extreme that leaves the other side deciding (FILL the smallest, FIT the largest).
package scaling

import imaging.Scale

object ScaleCalculator {
    @JvmStatic
    fun computeSize(dimension: Int, scale: Scale): Int =
        if (dimension > 0) dimension else if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
}
