/*
 * Runs when the native ad dialog closes: clears both ad-showing flags, cancels and drops the
 * countdown, destroys the ad, and only then calls onDismissed, so that callback may show another
 * ad.
 */
package ads.nativedialog

import android.content.DialogInterface
import android.os.CountDownTimer
import app.ads.nativead.NativeAdContent
import config.AppConfig
import display.AdDisplayState
import kotlin.jvm.internal.I_2

class DialogDismissListener(
	private val state: I_2,
	private val nativeAd: NativeAdContent,
	private val onDismissed: () -> Any?
) : DialogInterface.OnDismissListener {

	override fun onDismiss(dialog: DialogInterface) {
		AdDisplayState.isNativeDialogShowing = false
		AppConfig.isFullScreenAdShowing = false
		(state.b as CountDownTimer?)?.cancel()
		state.b = null
		nativeAd.destroy()
		onDismissed.invoke()
	}
}
