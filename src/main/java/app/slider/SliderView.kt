package app.slider

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The slider AppUtils.snapSliderValue measures: its left edge, width and Int tag. */
class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
