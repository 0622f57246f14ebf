/*
 * A thin extension that only forwards the activity and onRetry to
 * RepeatOnLifecycleHelper.showRetryDialog.
 */
package ui.dialogs

import androidx.fragment.app.FragmentActivity
import app.common.RepeatOnLifecycleHelper

/** Tells the user there is no connection (the app's retry dialog); onRetry runs when they retry. */
fun FragmentActivity.showNoInternetDialog(onRetry: () -> Unit) {
    RepeatOnLifecycleHelper.showRetryDialog(this, onRetry)
}
