/*
 * Starts the countdown held in state only once the dialog is actually on screen.
 */
package ads.nativedialog

import android.content.DialogInterface
import android.os.CountDownTimer
import kotlin.jvm.internal.I_2

class DialogShowListener(private val state: I_2) : DialogInterface.OnShowListener {

	override fun onShow(di: DialogInterface) {
		(state.b as CountDownTimer?)?.start()
	}
}
