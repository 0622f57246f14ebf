/*
 * Passes action to the shared retry dialog; this function never calls action itself, and only the
 * dialog's retry button does.
 */
package app.util

import androidx.fragment.app.FragmentActivity
import app.common.RepeatOnLifecycleHelper

/**
 * Offline: shows the no-connection dialog, whose retry button runs action (as the other server
 * list page does with RepeatOnLifecycleHelper.showRetryDialog).
 */
fun FragmentActivity.runWhenOnline(action: () -> Unit) {
    RepeatOnLifecycleHelper.showRetryDialog(this, action)
}
