// Stand-in for androidx.cardview's package-private RoundRectDrawable: a filled round rectangle
// whose bounds are inset by the shadow padding; only the members util.NetUtils uses.
package shadow

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.ceil

class RoundedBackground(color: Int, var radius: Float) : Drawable() {
    var padding: Float = 0f
    var insetForPadding: Boolean = false
    var insetForRadius: Boolean = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply { this.color = color }
    private val boundsF = RectF()
    private val boundsI = Rect()

    fun updateBounds(bounds: Rect?) {
        val b = bounds ?: getBounds()
        boundsF.set(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
        boundsI.set(b)
        if (insetForPadding) {
            val vInset = ceil(ShadowMetrics.verticalPadding(padding, radius, insetForRadius)).toInt()
            val hInset = ceil(ShadowMetrics.horizontalPadding(padding, radius, insetForRadius)).toInt()
            boundsI.inset(hInset, vInset)
            boundsF.set(boundsI)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateBounds(bounds)
    }

    /**
     * No tint or getOutline override here, so tinting is ignored and the outline is Drawable's
     * default, not the round rect androidx reports.
     */
    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
