/*
 * Adapts one object, made of a target and an integer kind, to many callback interfaces from the
 * platform, Google Play services, Firebase, AppMetrica and other libraries. Each callback casts
 * the target, and usually its arguments, to the types its handler expects and then forwards the
 * call. Nothing is checked at construction, so a target that doesn't fit the kind fails with
 * ClassCastException only when the callback fires.
 */
package app.dispatch2

import app.insets.WindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.dispatch.BuildInfo

import android.location.LocationManager
import android.view.Display
import android.view.View

import ads.util.ResultHolder

import com.github.shadowsocks.VpnRequestActivity
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.mbridge.msdk.config.component.vc.VCCpt
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.ui.view.g_2

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable

import java.util.concurrent.CountDownLatch

import yads.`as`
import yads.ig0
import yads.iz
import yads.nf2
import yads.ng1
import yads.pk0
import yads.q20
import yads.sk3
import yads.ti3
import yads.ut1
import yads.wt2
import yads.xn0
import yads.xw1
import yads.yi3
import yads.yk2
import yads.zc0

import functions.ArgFunction
import app.consent.GdprPrefs
import com.google.android.ump.FormError as ConsentInfo
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener as ConsentListener
import app.media.ChainHandler
import androidx.activity.result.ActivityResultCallback
import app.media.TrackInfo

// One shared callback object for many one-line callbacks; kind picks the handler where one method serves several targets
class CallbackWrapper(@JvmField val target: Any, @JvmField val kind: Int) : ng1, wt2, ti3, `as`, iz, FunctionWithThrowable<Any?, Any?>,
    ConsentListener, ResultHolder, ActivityResultCallback<Any>, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, com.mbridge.msdk.config.activity.backdispatcher.b_2, WindowInsetsListener,
    OnSuccessListener<Any?>, g_2, ChainHandler {
    override fun a_6(): String = xw1.a(target as xw1)
    /**
     * This is the SuccessContinuation entry point, separate from the Task overload below. The
     * input must be a ConfigContainer.
     */
    override fun then(input: Any?) = ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, input as ConfigContainer)
    override fun a() = VCCpt.g(target as VCCpt)
    /**
     * This is the Continuation entry point. Kinds 16 to 19 go to CrashlyticsLambdas, each with its
     * own target type. Any other kind, including 0 to 2, is cast to Transaction, so a
     * CountDownLatch target with kind 0 would fail here.
     */
    override fun then(task: Task<Any?>) = when (kind) {
        16 -> crashlytics.CrashlyticsLambdas.onReportSendComplete(target as SessionReportingCoordinator, task)
        17 -> crashlytics.CrashlyticsLambdas.awaitContinuation(target as CountDownLatch, task)
        18 -> crashlytics.CrashlyticsLambdas.submitRunnable(target as Runnable, task)
        19 -> crashlytics.CrashlyticsLambdas.submitTaskOnSuccess(target as SuccessContinuation<*, *>, task)
        else -> Transaction.a(target as Transaction, task)
    }
    override fun a(pct: Long, sofar: Long, total: Long) = (target as yk2).a(pct, sofar, total)
    override fun accept(value: Any) = zc0.a(target as Exception, value as pk0)
    override fun apply(input: Any?) = io.appmetrica.analytics.location.impl.u_2.a(target as io.appmetrica.analytics.location.impl.u_2, input as LocationManager)
    fun onDisplayChanged(display: Display) = (target as yi3).a(display)
    /**
     * Turns a position in microseconds into a sample index. Multiplying by sampleRate before
     * dividing by one million keeps sub-second precision: 500000 µs at 44100 Hz gives 22050 rather
     * than 0. The index is passed to BuildInfo.constrain with bounds 0 and totalSamples - 1.
     */
    override fun toFrameIndex(posUs: Long) = with(target as TrackInfo) { BuildInfo.constrain(posUs * sampleRate / 1_000_000L, 0L, totalSamples - 1L) }
    /**
     * Kinds 23 and 25 pick the two web view handlers, and every other kind goes to the a_2
     * handler.
     */
    override fun applyWindowInsets(view: View, inset: WindowInsetsCompat) = when (kind) {
        23 -> AndroidWebViewContainer.b(target as AndroidWebViewContainer, view, inset)
        25 -> WebView.a(target as WebView, view, inset)
        else -> com.vungle.ads.internal.ui.a_2.a(target as com.vungle.ads.internal.ui.a_2, view, inset)
    }
    /**
     * Kind 14 routes to the native component handler; any other kind is treated as the remote
     * config listener.
     */
    override fun handle(provider: Provider<Any?>) = when (kind) {
        14 -> crashlytics.CrashlyticsLambdas.nativeComponentReady(target as CrashlyticsNativeComponentDeferredProxy, provider)
        else -> crashlytics.CrashlyticsLambdas.remoteConfigReady(target as CrashlyticsRemoteConfigListener, provider)
    }
    /**
     * Every branch calls xn0.a with ir cast to nf2. The kind only decides whether the target is
     * cast to ut1, ig0 or q20, or to sk3 for any other value.
     */
    override fun invoke(ir: Any) = when (kind) {
        0 -> xn0.a(target as ut1, ir as nf2)
        1 -> xn0.a(target as ig0, ir as nf2)
        2 -> xn0.a(target as q20, ir as nf2)
        else -> xn0.a(target as sk3, ir as nf2)
    }
    /**
     * The result must be a Boolean, or the cast throws.
     */
    override fun onActivityResult(result: Any) = VpnRequestActivity.g(target as VpnRequestActivity, result as Boolean)
    /**
     * Clears GdprPrefs.isChecking before invoking the target with false, so code run by that
     * callback already sees no check in progress.
     */
    override fun onConsentInfoUpdateFailure(err: ConsentInfo) {
        val errorCode = err.errorCode
        GdprPrefs.isChecking = false
        (target as com.google.firebase.sessions.c_2).invoke(false)
    }
    /**
     * Kind 24 hands the raw result and the target to the data source. Other kinds need an
     * AppSetIdInfo result.
     */
    override fun onSuccess(result: Any?) = when (kind) {
        24 -> AndroidAppSetIdDataSource.a(result, target as ArgFunction)
        else -> com.vungle.ads.internal.platform.a_2.b(target as com.vungle.ads.internal.platform.a_2, result as AppSetIdInfo)
    }
    override fun onVideoTransformed(vmtx: Float, vmty: Float) = com.vungle.ads.internal.ui.view.o_2.b(target as com.vungle.ads.internal.ui.view.o_2, vmtx, vmty)
}
