/*
 * Draws a text range over a drawable background with horizontal padding on both sides. getSize and
 * draw compute the same width, measured text plus twice the padding, so the reserved space matches
 * where the text is drawn.
 */
package span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import kotlin.math.ceil

class BadgeSpan(private val context: Context) : ReplacementSpan() {

  private val iconRes = R.drawable.ic_dot
  private val paddingDp = 10
  private val verticalPaddingDp = 3

  /**
   * Truncates toward zero, so 10 dp at density 2.75 gives 27 px, not 28.
   */
  fun dpToPx(dp: Int): Int {
    val density = context.resources.displayMetrics.density
    return (dp * density).toInt()
  }

  @Override
  override fun draw(
    canvas: Canvas,
    text: CharSequence,
    start: Int,
    end: Int,
    x: Float,
    top: Int,
    y: Int,
    bottom: Int,
    paint: Paint
  ) {
    val textWidth = paint.measureText(text, start, end)
    val width = ceil(textWidth + dpToPx(paddingDp) * 2)

    val fm = paint.fontMetrics
    // Ascent is negative, so textTop sits above baseline y and the box spans ascent to descent
    // plus vertical padding.
    val textTop = y + fm.ascent - dpToPx(verticalPaddingDp)
    val textBottom = y + fm.descent + dpToPx(verticalPaddingDp)

    // Draw background icon
    val drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, iconRes)
    // These offsets are raw pixels, not dp: the box starts 4 px left of x and ends 20 px past x
    // plus width.
    drawable?.setBounds(
      x.toInt() - 4,
      textTop.toInt() + 2,
      (width + x + 20).toInt(),
      textBottom.toInt() - 2
    )
    drawable?.draw(canvas)

    // Draw text
    canvas.drawText(
      text,
      start,
      end,
      x + dpToPx(paddingDp),
      y.toFloat(),
      paint
    )
  }

  @Override
  override fun getSize(
    paint: Paint,
    text: CharSequence,
    start: Int,
    end: Int,
    fm: Paint.FontMetricsInt?
  ): Int {
    val textWidth = paint.measureText(text, start, end)
    return ceil(textWidth + dpToPx(paddingDp) * 2).toInt()
  }
}
