// Stands for library fields DelegatingAdapter reads under their shrunk names: the coordinator layout's last insets (o)
// and status-bar flag (p), the bottom-sheet behavior's callback list (Z). The real classes keep them private
// (mLastInsets in another insets type, mDrawStatusBarBackground, callbacks).
package media.cache

import S.H0_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.WeakHashMap

/**
 * Insets set here live only in this map. The layout never sees them, and reading never returns
 * insets the layout received itself.
 */
private val lastInsets = WeakHashMap<CoordinatorLayout, H0_2>()

internal var CoordinatorLayout.o: H0_2?
    get() = lastInsets[this]
    set(value) {
        lastInsets[this] = value
    }

internal var CoordinatorLayout.p: Boolean
    get() = CoordinatorLayout::class.java.getDeclaredField("mDrawStatusBarBackground").run {
        isAccessible = true
        getBoolean(this@p)
    }
    set(value) {
        CoordinatorLayout::class.java.getDeclaredField("mDrawStatusBarBackground").run {
            isAccessible = true
            setBoolean(this@p, value)
        }
    }

@Suppress("UNCHECKED_CAST")
internal val BottomSheetBehavior<*>.Z: ArrayList<BottomSheetBehavior.BottomSheetCallback>
    get() = BottomSheetBehavior::class.java.getDeclaredField("callbacks").run {
        isAccessible = true
        get(this@Z) as ArrayList<BottomSheetBehavior.BottomSheetCallback>
    }
