// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): a navigation view's menu presenter (header layout, menu view, top padding and whether it pads behind the status bar); hands on to Material's NavigationMenuPresenter fields.
package navmenu

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.internal.NavigationMenuPresenter

class HeaderHolder(private val presenter: NavigationMenuPresenter) {
    val headerLayout: LinearLayout
        get() = field("headerLayout").get(presenter) as LinearLayout

    val menuView: View
        get() = field("menuView").get(presenter) as View

    val padBehindStatusBar: Boolean
        get() = field("isBehindStatusBar").getBoolean(presenter)

    var topInset: Int
        get() = field("paddingTopDefault").getInt(presenter)
        set(value) = field("paddingTopDefault").setInt(presenter, value)

    private fun field(name: String) =
        NavigationMenuPresenter::class.java.getDeclaredField(name).apply { isAccessible = true }
}
