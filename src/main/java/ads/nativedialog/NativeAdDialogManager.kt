/*
 * Loads native ads off the main thread and shows them either in a full-screen dialog or inline in
 * a screen's container. For the dialog, show() checks the activity, premium, network and busy
 * flags, loads the ad on the background scope, returns to the main thread and calls showDialog;
 * closing the dialog replaces the placement's stored ad and reports true. The two global showing
 * flags are set by showDialog and cleared by its dismiss listener or its error path. The inline
 * path works only after the companion invoke has set its binding and ad unit.
 */
package ads.nativedialog

import provider.AdUnitProvider
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.consent.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import app.ads.nativead.NativeAdContent
import app.splash.StartupCountdown
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import config.AppConfig
import app.ui.binding.NativeAdShimmerBinding
import display.AdDisplayState
import domain.DestroyNativeAdUseCase
import app.flags.FeatureFlags
import kotlin.jvm.internal.I_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.internet.InternetManager
import placements.AdPlacement
import app.ads.cache2.NativeAdRepository
import ui.ThemeAttrColors
import usecase.LoadNativeAdUseCase

class NativeAdDialogManager(
	val loadNativeAdUseCase: LoadNativeAdUseCase,
	private val destroyNativeAdUseCase: DestroyNativeAdUseCase,
	private val adUnitProvider: AdUnitProvider,
	private val networkManager: InternetManager
) {
	/**
	 * SupervisorJob keeps one failed launch from cancelling later ones; Default keeps loading off
	 * the main thread, and UI work switches to Main explicitly.
	 */
	private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

	/**
	 * Loads the placement's ad in the background and discards the result here; premium users and
	 * blank ad unit ids are skipped.
	 */
	fun preload(placement: AdPlacement) {
		scope.launch {
			if (AppPreferences.prefs?.getBoolean("premium_user", false)!!) return@launch
			val adUnit = adUnitProvider.getAdUnitId(placement)
			if (adUnit.isBlank()) return@launch
			loadNativeAdUseCase.load(placement.key, adUnit)
		}
	}

	/**
	 * onDismiss(false) means no ad was shown and is called at once on every guard failure;
	 * onDismiss(true) comes from showDialog's onDismissed, either after the dialog closes or when
	 * building it throws.
	 */
	fun show(activity: Activity?, placement: AdPlacement, onDismiss: (Boolean) -> Unit) {
		if (activity == null || activity.isFinishing || activity.isDestroyed) {
			onDismiss(false)
			return
		}
		// Skipped for premium users, when offline, or while isNativeDialogShowing or
		// FeatureFlags.isShowingAd is set.
		if (AppPreferences.prefs?.getBoolean("premium_user", false)!! ||
			!networkManager.isNetworkAvailable() ||
			AdDisplayState.isNativeDialogShowing ||
			FeatureFlags.isShowingAd
		) {
			onDismiss(false)
			return
		}

		val adUnit = adUnitProvider.getAdUnitId(placement)
		if (adUnit.isBlank()) {
			onDismiss(false)
			return
		}

		scope.launch {
			val nativeAd = loadNativeAdUseCase.load(placement.key, adUnit)
			withContext(Dispatchers.Main) {
				// The load may last long enough for the activity to close, so it is checked again
				// on the main thread before any dialog is built.
				if (activity.isFinishing || activity.isDestroyed) {
					onDismiss(false)
					return@withContext
				}
				if (nativeAd == null) {
					onDismiss(false)
					return@withContext
				}
				// On dismissal destroyNativeAd is launched, not awaited, to replace the
				// placement's stored ad, and the caller gets true right away.
				showDialog(activity, nativeAd.ad, placement) {
					destroyNativeAd(placement)
					onDismiss(true)
				}
			}
		}
	}

	/**
	 * Destroy finishes before preload starts, since both run in order inside one coroutine.
	 */
	private fun destroyNativeAd(placement: AdPlacement) {
		scope.launch {
			// The use case keeps its repository untyped.
			(destroyNativeAdUseCase.repository as NativeAdRepository).destroy(placement.key)
			preload(placement)
		}
	}

	// The language screen's inline native ad (see the companion's invoke): the views it is shown in, and its ad unit.
	private var inlineBinding: NativeAdShimmerBinding? = null
	/**
	 * Empty until the companion invoke sets it; while blank, loadNativeAd does nothing.
	 */
	private var inlineAdUnitId = ""

	/** Loads the inline native ad and shows it in nativeContainerLayout if the screen is still started; premium users get none. */
	fun loadNativeAd(lifecycle: Lifecycle, nativeContainerLayout: ViewGroup) {
		// Without a binding from invoke there is nothing to fill, so it returns before launching.
		val binding = inlineBinding ?: return
		scope.launch {
			// Here a missing preferences object counts as not premium.
			if (AppPreferences.prefs?.getBoolean("premium_user", false) == true || inlineAdUnitId.isBlank()) return@launch
			val nativeAd = loadNativeAdUseCase.load(AdPlacement.LANGUAGES.key, inlineAdUnitId) ?: return@launch
			withContext(Dispatchers.Main) {
				// If the screen stopped while the ad loaded, the ad is not attached.
				if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@withContext
				ThemeAttrColors.bindNativeAd(binding, nativeAd.ad)
				(binding.rootView.parent as? ViewGroup)?.removeView(binding.rootView)
				nativeContainerLayout.removeAllViews()
				nativeContainerLayout.addView(binding.rootView)
			}
		}
	}

	/** Takes the inline native ad off the screen. */
	fun dismissDialog() {
		val root = inlineBinding?.rootView ?: return
		(root.parent as? ViewGroup)?.removeView(root)
	}

	/**
	 * Destroys the stored ad under the "full_screen_language" key and then loads a new one for
	 * FULL_SCREEN_LANGUAGE, in that order.
	 */
	fun fullScreenLanguage() {
		scope.launch {
			(destroyNativeAdUseCase.repository as NativeAdRepository).destroy("full_screen_language")
			preload(AdPlacement.FULL_SCREEN_LANGUAGE)
		}
	}

	companion object {

		/** The app component's manager, set up to show adUnitId's native ad inline in dialogBinding's views. */
		operator fun invoke(activity: Activity, dialogBinding: NativeAdShimmerBinding, adUnitId: String, nativeAdType: NativeAdType): NativeAdDialogManager {
			// The application must be a Hilt component manager whose component is AppComponent, or
			// these casts throw; the fields are set on the instance provider26 returns.
			val component = (activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
			return (component.provider26.get() as NativeAdDialogManager).also {
				it.inlineBinding = dialogBinding
				it.inlineAdUnitId = adUnitId
			}
		}

		@JvmStatic
		fun showDialog(activity: Activity, nativeAd: NativeAdContent, placement: AdPlacement, onDismissed: () -> Any?) {
			try {
				AdDisplayState.isNativeDialogShowing = true
				AppConfig.isFullScreenAdShowing = true

				val viewBinding = NativeAdShimmerBinding.inflate(LayoutInflater.from(activity))
				// Translucent no-title theme, full-size layout, immersive flags and a transparent
				// background make the dialog cover the whole screen over the activity.
				val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
				dialog.window?.apply {
					addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
				}
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
				dialog.setContentView(viewBinding.rootGroup)
				dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
				// Back presses and outside taps cannot close it; only the cancel button or the
				// lifecycle observer dismisses it.
				dialog.setCancelable(false)
				dialog.setCanceledOnTouchOutside(false)
				dialog.window?.decorView?.systemUiVisibility =
					(
							View.SYSTEM_UI_FLAG_LAYOUT_STABLE
									or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
									or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
									or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
							)
				dialog.window?.setBackgroundDrawable(ColorDrawable(0))

				val lifecycleOwner = activity as? LifecycleOwner
				// The observer is added only when the activity is a LifecycleOwner; other
				// activities get no dismissal on destroy.
				lifecycleOwner?.lifecycle?.addObserver(DialogLifecycleObserver(dialog))

				ThemeAttrColors.bindNativeAd(viewBinding, nativeAd)
				nativeAd.setAdEventCallback(AdEventCallback(activity, placement))
				ViewExtensions.show(viewBinding.nativeAdView)
				// state is shared by the show listener, the cancel button and the dismiss
				// listener, so all three reach the same countdown placed in state.b.
				val state = I_2(0)
				// Countdown start value in seconds.
				viewBinding.titleText.text = "5"
				val cancelDialogButton = viewBinding.cancelDialogButton

				// The cancel button starts hidden; this method never shows it again.
				ViewExtensions.hide(cancelDialogButton)
				// The countdown is stored before the show listener is set and show() is called, so
				// onShow finds it.
				state.b = StartupCountdown(activity, viewBinding)
				dialog.setOnShowListener(DialogShowListener(state))
				cancelDialogButton.setOnClickListener {
					(state.b as CountDownTimer?)?.cancel()
					dialog.dismiss()
				}
				dialog.setOnDismissListener(DialogDismissListener(state, nativeAd, onDismissed))
				dialog.show()

				placement.toString()
			} catch (e: Exception) {
				AdDisplayState.isNativeDialogShowing = false
				AppConfig.isFullScreenAdShowing = false
				e.message
				placement.toString()
				nativeAd.destroy()
				onDismissed.invoke()
			}
		}
	}
}
