/*
 * Dismisses a still-showing dialog when its owner is destroyed, so the window does not outlive the
 * activity, then unregisters itself so it runs once.
 */
package ads.nativedialog

import android.app.Dialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DialogLifecycleObserver(private val dialog: Dialog) : DefaultLifecycleObserver {

	override fun onDestroy(owner: LifecycleOwner) {
		if (dialog.isShowing) {
			try {
				dialog.dismiss()
			} catch (e: Exception) {
				// Dismissal failures are ignored.
			}
		}
		owner.lifecycle.removeObserver(this)
	}
}
