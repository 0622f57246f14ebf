package startup

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * The start of the consent flow, run by ApplicationClass on the IO dispatcher with the app's
 * consent key. The consent form itself is gathered on the activity (app.consent); here the key is
 * kept for it.
 */
class ConsentInitializer(private val context: Context, private val appKey: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        consentAppKey = appKey
        Log.d("ConsentInitializer", "consent flow prepared for ${context.packageName}")
    }

    companion object {
        /** The consent key of the app, set at start. */
        @JvmStatic
        var consentAppKey: String? = null
    }
}
