// Stand-in for an image loader's shared paint for redrawing decoded bitmaps (library internal).
package imaging

import android.graphics.Paint

object ImagePaints {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}
