/*
 * Delegates to ContextCompat.getDrawable and passes on its nullable result, so callers must handle
 * a null drawable.
 */
package compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Reads a drawable resource for the context's theme. */
object DrawableResolver {
    @JvmStatic
    fun resolve(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
