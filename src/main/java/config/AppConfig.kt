/*
 * Process-wide mutable flags that screens share, read and write directly. The object also gives a
 * premium check and a premium flow backed by shared preferences, returns a view model held in a
 * given store, and looks up views by id through ViewBindings.
 */
package config

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.AppPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The app's process-wide flags (screens, ads, rating, sharing) and view lookup helpers.
 */
object AppConfig {

    @JvmStatic var IS_TV: Boolean = false
    @JvmStatic var sessionFlag: Boolean = false

    /** Run when the main activity is destroyed. */
    @JvmStatic var onDestroyCallback: (() -> Unit)? = null

    /** The full-screen language ad is requested at most once per process. */
    @JvmStatic var showLanguageAd: Boolean = true
    @JvmStatic var inVerifyOtpScreen: Boolean = false
    @JvmStatic var splashAdShown: Boolean = false
    @JvmStatic var appOpenAdHandled: Boolean = false
    @JvmStatic var isFullScreenAdShowing: Boolean = false
    @JvmStatic var isSharing: Boolean = false
    @JvmStatic var ratingInProgress: Boolean = false
    @JvmStatic var isFirstConnect: Boolean = false
    @JvmStatic var isConnectedOnce: Boolean = false
    @JvmStatic var vpnRequested: Boolean = false

    /** Premium-screen layout experiments: the first-launch variant from remote config. */
    @JvmStatic val trialVariant: Long get() = app.config.AppConfig.mayFtuVariant
    @JvmStatic val introVariant: Long get() = app.config.AppConfig.mayFtuVariant

    /** Whether the user has bought premium ("premium_user"). */
    @JvmStatic
    val isPremiumUser: Boolean
        get() = AppPreferences.prefs?.getBoolean("premium_user", false) ?: false

    /** The premium flag now and on every change of "premium_user". */
    @JvmStatic
    val premiumUserFlow: Flow<Boolean>
        get() = callbackFlow {
            // Each change to this key re-reads the preference; changes to other keys are ignored.
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == "premium_user") trySend(isPremiumUser)
            }
            val prefs = AppPreferences.prefs
            // The current value is sent first, so every collector starts with it before any
            // change.
            trySend(isPremiumUser)
            prefs?.registerOnSharedPreferenceChangeListener(listener)
            // Closing the flow unregisters the listener when collection stops. With null prefs the
            // flow emits one value and then waits until it is cancelled.
            awaitClose { prefs?.unregisterOnSharedPreferenceChangeListener(listener) }
        }

    /** The view model that a view model store keeps for its owner's navigation state. */
    class StoreViewModel : ViewModel()

    @JvmStatic
    fun wrapStore(store: ViewModelStore): StoreViewModel =
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[StoreViewModel::class.java]

    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    /** The same lookup typed by the caller: findChildViewById<TextView>(root, id). */
    @JvmStatic
    @JvmName("findTypedChildViewById")
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    /**
     * The same untyped lookup under another name.
     */
    @JvmStatic
    fun findChildView(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
