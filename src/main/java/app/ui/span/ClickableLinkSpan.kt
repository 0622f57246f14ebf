/*
 * For taps to reach onClick, the text view needs a link movement method.
 */
package app.ui.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * A tappable phrase in [textView]'s text: drawn in [linkColor] and underlined; a tap runs [action].
 * [selectedColor] is the screen's selected background colour, kept with the span (the text view paints no press
 * highlight).
 */
class ClickableLinkSpan(
    val textView: TextView,
    val linkColor: Int,
    val selectedColor: Int,
    val action: () -> Any,
) : ClickableSpan() {

    override fun updateDrawState(paint: TextPaint) {
        // The base call sets the colour and underline from the paint's link settings; the two
        // lines after it put linkColor in place.
        super.updateDrawState(paint)
        paint.color = linkColor
        paint.isUnderlineText = true
    }

    override fun onClick(widget: View) {
        action()
    }
}
