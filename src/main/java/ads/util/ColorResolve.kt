package ads.util

import android.content.Context
import androidx.core.content.ContextCompat

/** The colour resource id resolved for this context's theme. */
fun Context.colorResolve(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
