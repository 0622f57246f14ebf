/*
 * A clickable span that passes clicks to a callback and paints its text with a diagonal gradient
 * over the whole TextView, with no underline.
 */
package span

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

internal class ClickableLinkSpan(
  private val textView: TextView,
  private val startColor: Int,
  private val endColor: Int,
  private val onClick: () -> Unit
) : ClickableSpan() {

  override fun onClick(widget: View) {
    onClick.invoke()
  }

  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)
    val height = textView.height.toFloat()
    val width = textView.width.toFloat()
    ds.isUnderlineText = false
    // Before layout the view's size is zero, so the gradient is skipped and the link color set by
    // super stays.
    if (width > 0 && height > 0) {
      val shader = LinearGradient(
        0f, 0f, width, height,
        intArrayOf(startColor, endColor),
        null,
        Shader.TileMode.CLAMP
      )
      ds.shader = shader
    }
  }
}
