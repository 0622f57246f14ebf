/*
 * Applies one typeface to a text range for both drawing and measuring, so measured width matches
 * the drawn glyphs.
 */
package span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class TypefaceSpan(
  private val typeface: Typeface
) : MetricAffectingSpan() {

  override fun updateDrawState(paint: TextPaint) {
    paint.typeface = typeface
  }

  override fun updateMeasureState(paint: TextPaint) {
    paint.typeface = typeface
  }
}
