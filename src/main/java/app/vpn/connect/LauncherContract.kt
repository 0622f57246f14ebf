/*
 * Launches the input intent as it is and maps the result to a Boolean; the contract itself never
 * reads kind.
 */
package app.vpn.connect

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Launches the given intent (the VPN consent screen for kind 0, the notification permission for
 * kind 3, the app settings for kind 4) and reports whether the user came back with OK.
 */
class LauncherContract(val kind: Int) : ActivityResultContract<Intent, Boolean>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    /**
     * Cancel, back and any result code other than RESULT_OK all give false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
