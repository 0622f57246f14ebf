// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): Material NavigationView's inset rect (c), inset foreground (b) and menu presenter (j) under their R8 names; hands on to the real fields.
package app.adapter

import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.google.android.material.internal.NavigationMenuPresenter
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.navigation.NavigationView
import navmenu.HeaderHolder

private fun scrimField(name: String) =
    ScrimInsetsFrameLayout::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The insets last applied (made empty on first use, as the view makes it on its first insets pass). */
var NavigationView.c: Rect
    get() = scrimField("insets").get(this) as Rect? ?: Rect().also { scrimField("insets").set(this, it) }
    set(value) = scrimField("insets").set(this, value)

val NavigationView.b: Drawable?
    get() = scrimField("insetForeground").get(this) as Drawable?

val NavigationView.j: HeaderHolder
    get() = HeaderHolder(
        NavigationView::class.java.getDeclaredField("presenter").apply { isAccessible = true }
            .get(this) as NavigationMenuPresenter
    )
