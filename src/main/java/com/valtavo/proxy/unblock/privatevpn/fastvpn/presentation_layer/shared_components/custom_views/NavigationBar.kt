/*
 * A view whose measured height follows the bottom navigation-bar inset. The insets listener stores
 * that inset and requests a new layout. onMeasure then reports the stored height, taking the width
 * from the parent's spec.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.shared_components.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * A spacer at the bottom of sheets and screens, as tall as the system navigation bar, so the
 * content above it ends over the bar. The layouts only place it; the bindings check it is there.
 */
class NavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var barHeight = 0

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val height = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Re-layout only when the inset really changes, because insets can arrive again with
            // the same value.
            if (height != barHeight) {
                barHeight = height
                requestLayout()
            }
            // Returning the insets unchanged leaves them unconsumed for the rest of the dispatch.
            insets
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), barHeight)
    }
}
