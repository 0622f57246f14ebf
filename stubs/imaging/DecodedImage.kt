// Stand-in for an image loader's decode result (library internal): the drawable and whether it is below
// full source resolution.
package imaging

import android.graphics.drawable.Drawable

class DecodedImage(val drawable: Drawable, val isSampled: Boolean)
