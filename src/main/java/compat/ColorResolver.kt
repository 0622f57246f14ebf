/*
 * Returns a resource's colour as a packed ARGB int through ContextCompat.getColor.
 */
package compat

import android.content.Context
import androidx.core.content.ContextCompat

/** Reads a colour resource for the context's theme. */
object ColorResolver {
    @JvmStatic
    fun resolve(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
