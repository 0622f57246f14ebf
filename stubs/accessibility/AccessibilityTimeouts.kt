// Stand-in for Material's accessibility helper (API 29+): the timeout the accessibility settings
// recommend for a message with text, icons and controls.
package accessibility

import android.view.accessibility.AccessibilityManager

object AccessibilityTimeouts {
    @JvmStatic
    fun recommendedTimeout(manager: AccessibilityManager): Int = manager.getRecommendedTimeoutMillis(
        0,
        AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_TEXT or AccessibilityManager.FLAG_CONTENT_CONTROLS,
    )
}
