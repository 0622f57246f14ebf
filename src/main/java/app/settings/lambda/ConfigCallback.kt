/*
 * Dispatches on an integer selector to one of many unrelated small actions, each treating the
 * stored receiver as a specific type and either performing a side effect or building and returning
 * an object. The selector is fixed at construction, so a given instance runs the same branch every
 * time invoke is called. The longest branches set up a navigation controller for a host fragment,
 * restoring its saved back stack and graph, and decode an image stream in two passes, sizing,
 * orienting and transforming the bitmap. Other branches share the app, apply remotely configured
 * settings, open databases, build serialization descriptors or forward to a static helper. The
 * private helpers at the end read required entries from a saved-state bundle and throw when one is
 * missing.
 */
package app.settings.lambda

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.h0_2
import androidx.lifecycle.ViewModelStoreOwner
import navfragment.NavHostFragment
import support.DescriptorFactory
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.github.shadowsocks.plugin.PluginManager
import com.google.android.material.button.MaterialButton
import com.google.firebase.firestore.pipeline.DocumentsSource
import com.inmobi.media.A0_2
import com.inmobi.media.L0_2
import com.inmobi.media.Md
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.VPNDatabase_Impl
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.activities.VPNActivity
import config.AppConfig
import app.vpn.connect.VpnConnectionController
import androidx.room.RoomDatabase as SqlDatabaseHelper
import databinding.LoadingBinding
import databinding.ShareBinding
import descriptors.ObjectKind
import descriptors.DescriptorBuilder as SerialDescriptorBuilder
import descriptors.Descriptor as SerialElement
import descriptors.PolymorphicKinds as SerialKinds
import errors.UnexpectedBranchException
import androidx.exifinterface.media.ExifInterface
import functions.ActionFunction
import helpers.OpenHelperRequest
import text.ValueHolder
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import host.LifecycleHostObserver
import imaging.DecodeFormats
import imaging.DecodeRequest
import imaging.DecodedImage
import imaging.ExceptionCatchingSource
import imaging.ExifSource
import imaging.ImagePaints
import imaging.OrientationInfo
import imaging.ResolveCoroutine
import internals.SharedFlowHolder
import generated.AnnotatedSerializer as UnitDescriptorSource
import app.speedtest.SwitchingFunction
import androidx.navigation.fragment.FragmentNavigator as NavContainerListener
import androidx.navigation.fragment.DialogFragmentNavigator as NavFragmentListener
import navfragment.NavStateProvider
import functions.ActionFunction as NavCallback
import navigation.NavEntryState
import org.amnezia.awg.backend.GoBackend
import org.strongswan.android.logic.CharonVpnService
import app.remoteconfig.RemoteConfigManager
import scaling.ScaleCalculator
import serializers.PolymorphicHolder as PolymorphicSerializerHolder
import serverlist.ServerListStore
import sizing.TargetSize
import sql.SqlStatementBuilder
import sqlhelper.DatabaseBuilder
import sqlhelper.SQLiteHelperImpl
import androidx.sqlite.SQLiteDriver as FileStore
import streams.ByteSourceStream
import kotlinx.coroutines.Job as CancellableTask
import types.HomeFallbackPlan
import app.ads4.AdLoadListener
import compat.NotificationBuilder
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import okio.buffer

/**
 * Runs one of several small callbacks, chosen by [i], against [receiver].
 */
class ConfigCallback(val receiver: Any?, val i: Int) : ActionFunction {
    /**
     * Each branch casts receiver to the type it expects, so a receiver of another type throws
     * ClassCastException; side-effect branches return Unit, branch 4 returns null and the rest
     * return whatever they build or fetch.
     */
    override fun invoke(): Any? {
        when (i) {
            0 -> {
                val context = (receiver as ShareBinding).root.context
                // The sharing flag is raised before the chooser starts and stays set even when
                // starting it fails below.
                AppConfig.isSharing = true

                val packageName: String = context!!.getPackageName()
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"

                    // labelRes is the app's label resource, so the subject is the app name as
                    // shown to users.
                    val appName = context.resources.getString(context.applicationInfo.labelRes)

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName)

                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        ("https://play.google.com/store/apps/details?id=" + packageName)
                    )
                    // The chooser lets the user pick the target app; if no activity can take the
                    // intent, the exception is caught and a toast is shown instead.
                    context.startActivity(Intent.createChooser(shareIntent, "Share via"))
                } catch (e: java.lang.Exception) {
                    ViewExtensions.showToast(context, "No App found to share")
                }
                return Unit
            }
            1 -> {
                Log.d("TAG_REMOTE", "RemoteConfiguration: Config updated successfully")
                val remoteConfigManager = receiver as RemoteConfigManager
                // Ad settings are applied before the language experiment, in that order, after a
                // successful config update.
                remoteConfigManager.applyAdConfig()
                remoteConfigManager.applyLangNativeExperiment()
                return Unit
            }
            2 -> {
                val startButton = receiver as MaterialButton
                // The button is dimmed to 30 percent opacity and made both disabled and
                // non-clickable, so it neither looks nor acts tappable.
                startButton.alpha = 0.3f
                startButton.isEnabled = false
                startButton.isClickable = false
                return Unit
            }
            3 -> {
                (receiver as FragmentActivity).finishAffinity()
                return Unit
            }
            4 -> {
                val service = receiver as GoBackend.VpnService
                // The stop time and the report flag are saved first, so they are stored even if
                // building the notification fails.
                val currentTimeMillis = System.currentTimeMillis()
                val edit = AppPreferences.prefs!!.edit()
                edit.putLong("connection_stop_time", currentTimeMillis)
                edit.apply()
                edit.apply()
                val editor = AppPreferences.prefs!!.edit()
                editor.putInt("connection_report", 1)
                editor.apply()

                val builder = NotificationBuilder(service, "timer_FINISHED")
                builder.notification.icon = R.drawable.ic_launcher_background
                builder.contentTitle = NotificationBuilder.cleanText(service.getString(R.string.app_name))
                builder.contentText = NotificationBuilder.cleanText(service.getString(R.string.hotspot_timer_finished))
                builder.priority = -2
                builder.setFlag(16, true)
                builder.contentIntent = service.b()

                builder.addAction(R.drawable.ic_launcher_background, service.getString(R.string.stop), service.b())

                val mNotificationManager = service.getSystemService("notification") as NotificationManager
                // The notification with id 1215 is cancelled before a new one is posted under id
                // 1211, so the two use separate ids.
                mNotificationManager.cancel(1215)
                val channelId = "timer_FINISHED"
                val mChannel =
                    NotificationChannel(channelId, "VPN Notifications", NotificationManager.IMPORTANCE_LOW)
                mChannel.description = "Notification when VPN is disconnected"
                // The channel is created before notify because on newer Android versions a
                // notification posted to a channel that does not exist is not shown; the builder
                // and the channel use the same id.
                mNotificationManager.createNotificationChannel(mChannel)
                mNotificationManager.notify(1211, builder.build())
                service.g(true)
                return null
            }
            5 -> {
                // Both checks must pass before the saved-state handle is read: the entry must
                // already be on the back stack, and its lifecycle must not be destroyed.
                val handle = (receiver as I1.k).i
                check(handle.isAdded) { "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state)." }
                check(handle.lifecycle.currentState != Lifecycle.State.DESTROYED) { "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed." }

                // The result is read from the view model created for the handle with its
                // saved-state factory and looked up by class.
                return (AdLoadListener.createViewModel(
                    handle,
                    handle.savedStateFactory
                )[L1.b_2::class] as L1.b_2).b
            }
            6 -> {
                val fragment = receiver as NavHostFragment
                // A fragment that is not attached yet has no context, so creating the controller
                // before attach fails here.
                val context = fragment.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = I1.B_2(context)
                val controllerImpl = navController.b_5
                val owner = fragment
                // When the owner changes, the shared lifecycle observer is removed from the
                // previous owner's lifecycle before it is added to the new one, so it never
                // watches two lifecycles at once.
                if (owner != controllerImpl.owner) {
                    val previousOwner = controllerImpl.owner
                    val lifecycleObserver = controllerImpl.lifecycleObserver
                    previousOwner?.lifecycle?.removeObserver(lifecycleObserver)
                    controllerImpl.owner = owner
                    owner.lifecycle.addObserver(lifecycleObserver)
                }
                val viewModelStore = fragment.viewModelStore
                // The store may only change while the back stack is empty; swapping it after a
                // graph has been set throws.
                if (controllerImpl.storeHolder != AppConfig.wrapStore(viewModelStore)) {
                    check(controllerImpl.backStack.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                    controllerImpl.storeHolder = AppConfig.wrapStore(viewModelStore)
                }

                // Both navigators below are built on the child fragment manager, and the dialog
                // navigator is added first.
                val context2 = fragment.requireContext()
                val parentFragmentManager = fragment.getChildFragmentManager()
                controllerImpl.navigatorProvider.addNavigator(NavFragmentListener(context2, parentFragmentManager))
                val context3 = fragment.requireContext()
                val childFragmentManager = fragment.getChildFragmentManager()
                val containerId = fragment.id
                // A container id of 0 or -1 means the fragment has no usable view id, so the
                // default host container id is used instead.
                controllerImpl.navigatorProvider.addNavigator(NavContainerListener(context3, childFragmentManager, if (containerId == 0 || containerId == -1) R.id.nav_host_fragment_container else containerId))
                // Restored state is consumed once; on a fresh start it is null and the whole
                // restore block is skipped.
                val navControllerState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (navControllerState != null) {
                    // Setting the class loader lets the nested parcelables be read back from the
                    // bundle.
                    navControllerState.classLoader = context.getClassLoader()
                    // Navigator state and the back stack are optional: a missing key stores null,
                    // while a key that is present with a null value throws through the helper.
                    controllerImpl.navigatorState = if (navControllerState.containsKey("android-support-nav:controller:navigatorState")) savedBundle(navControllerState, "android-support-nav:controller:navigatorState") else null
                    controllerImpl.backStackArray = if (navControllerState.containsKey("android-support-nav:controller:backStack")) savedBundleList(navControllerState, "android-support-nav:controller:backStack").toTypedArray() else null
                    val backStackStates = controllerImpl.backStackMap
                    // The back-stack map is cleared first, so state from an earlier restore never
                    // mixes with this one.
                    backStackStates.clear()
                    // Ids are restored only when both arrays are present. They are paired by
                    // index, so destination ids [3, 7] with names ["a", ""] map 3 to a and 7 to
                    // null, because an empty string is stored as null.
                    if (navControllerState.containsKey("android-support-nav:controller:backStackDestIds") && navControllerState.containsKey("android-support-nav:controller:backStackIds")) {
                        val destIds = navControllerState.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: missingSavedState("android-support-nav:controller:backStackDestIds")
                        val stringArrayList = navControllerState.getStringArrayList(
                            "android-support-nav:controller:backStackIds"
                        ) ?: missingSavedState("android-support-nav:controller:backStackIds")
                        for ((index, destId) in destIds.withIndex()) {
                            val backStackId = stringArrayList[index]
                            controllerImpl.destinationNames.put(destId, if (backStackId == "") null else backStackId)
                        }
                    }
                    if (navControllerState.containsKey("android-support-nav:controller:backStackStates")) {
                        val arrayList = navControllerState.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: missingSavedState("android-support-nav:controller:backStackStates")
                        for (stateId in arrayList) {
                            // A state id whose entry is absent or null is skipped rather than
                            // failing the restore.
                            if (hasSavedValue(navControllerState, "android-support-nav:controller:backStackStates:$stateId")) {
                                val states = savedBundleList(navControllerState, "android-support-nav:controller:backStackStates:$stateId")
                                // Each saved bundle becomes one NavEntryState, kept in the saved
                                // order.
                                val arrayDeque = ArrayDeque<NavEntryState>(states.size)
                                for (state in states) {
                                    arrayDeque.add(NavEntryState(state))
                                }
                                backStackStates.put(stateId, arrayDeque)
                            }
                        }
                    }

                    val deepLinkHandled = navControllerState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // A missing key yields different values for the two defaults.
                    val storedDeepLinkHandled: Boolean? =
                        if (!deepLinkHandled && navControllerState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else deepLinkHandled
                    navController.e = storedDeepLinkHandled ?: false
                }
                // Registering the provider saves the controller's state under the same key it was
                // restored from, ready for the next recreation.
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", NavStateProvider(navController, 0))

                val bundle3 = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                // A graph id restored from saved state replaces the fragment's current value.
                if (bundle3 != null) {
                    fragment.d = bundle3.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", NavStateProvider(fragment, 1))
                val graphId = fragment.d
                val navInflater = navController.h
                // A non-zero graph id takes precedence and is inflated without start arguments.
                // Otherwise the id and start destination arguments come from the fragment
                // arguments, and if that id is also zero no graph is set.
                if (graphId != 0) {
                    controllerImpl.setGraph(navInflater.value.inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentGraphId != 0) {
                        controllerImpl.setGraph(navInflater.value.inflate(argumentGraphId), startDestinationArgs)
                    }
                }

                // The controller is returned whether or not a graph was set.
                return navController

            }
            7 -> {
                (receiver as NavCallback).invoke()
                return Unit
            }

            // Decodes the image in two passes over one buffered source. A bounds-only pass reads
            // size and MIME type from a peeked copy, then the real pass consumes the stream with
            // sample size, scaling and config chosen from those bounds and the request.
            8 -> {
                val options = BitmapFactory.Options()
                val source = receiver as DecodeRequest
                val fetchResult = source.imageSource
                val parseResult = fetchResult.openSource()
                val exceptionCatchingSource = ExceptionCatchingSource(parseResult)
                val bufferedSource = exceptionCatchingSource.buffer()

                options.inJustDecodeBounds = true
                // peek reads ahead without consuming, so the same bytes are read again by the EXIF
                // read and by the final decode.
                BitmapFactory.decodeStream(ByteSourceStream(bufferedSource.peek(), 1), null, options)
                // The wrapping source records any exception raised while reading, and it is
                // rethrown after each pass so a failed read is not taken as a valid result.
                val exception = exceptionCatchingSource.exception
                if (exception != null) {
                    throw exception
                }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType

                val mode = source.mode.ordinal
                // Mode 0 ignores orientation, mode 1 reads EXIF only for MIME types listed in
                // DecodeFormats.formats, and mode 2 reads it for every type.
                val orientation: OrientationInfo = if (mode == 0) {
                    OrientationInfo.NONE
                } else if (mode == 1 && (mimeType == null || !DecodeFormats.formats.contains(mimeType))) {
                    OrientationInfo.NONE
                } else if (mode == 1 || mode == 2) {
                    val exifSrc = ExifSource(ByteSourceStream(bufferedSource.peek(), 1))
                    val exifData = ExifInterface(exifSrc)
                    val exifOrientation = exifData.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                    // EXIF orientations 2, 4, 5 and 7 include a mirror; for example, value 6 gives
                    // no flip and 90 degrees, while value 7 gives a flip and 90 degrees.
                    val flipX =
                        exifOrientation == 2 || exifOrientation == 7 || exifOrientation == 4 || exifOrientation == 5
                    val degrees = when (exifData.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    OrientationInfo(flipX, degrees)
                } else {
                    throw UnexpectedBranchException(0, 0)
                }
                val exception2 = exceptionCatchingSource.exception
                if (exception2 != null) {
                    throw exception2
                }

                options.inMutable = false
                val requestOptions = source.requestOptions
                val colorSpace = requestOptions.colorSpace

                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = requestOptions.premultiplied
                val rotation = orientation.rotation
                var config = requestOptions.config
                val isFlipped = orientation.isFlipped
                // The transform step later draws the decoded bitmap into a new bitmap of the same
                // config through a Canvas, which cannot use a hardware bitmap. So a null or
                // hardware config falls back to ARGB_8888 whenever a flip or rotation is needed.
                if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha channel, so when the request allows it, RGB_565 halves
                // memory per pixel without losing transparency.
                if (requestOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // outConfig comes from the bounds pass, so a half-float source keeps RGBA_F16
                // unless a hardware bitmap was requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                val metadata = fetchResult.decoder()
                val context = requestOptions.context
                val size = requestOptions.size
                // For a ResolveCoroutine source at original size no sampling is done, and
                // BitmapFactory scales from the source's density to the display density.
                if (metadata is ResolveCoroutine && size == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // For 90 and 270 degree rotations width and height are swapped, so sizes
                        // are compared in displayed orientation; a 400x300 image rotated 90
                        // degrees is treated as 300x400.
                        val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                        val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                        val scale = requestOptions.scale
                        val dstWidth = if (size == TargetSize.ORIGINAL) srcWidth else ScaleCalculator.computeSize(size.width, scale)
                        val dstHeight = if (size == TargetSize.ORIGINAL) srcHeight else ScaleCalculator.computeSize(size.height, scale)
                        // highestOneBit rounds each ratio down to a power of two. For a 4000x3000
                        // source and a 1000x1000 target, the ratios 4 and 3 give 4 and 2, so scale
                        // ordinal 0 picks 2 and ordinal 1 picks 4.
                        val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                        var sampleSize = when (scale.ordinal) {
                            0 -> min(widthSample, heightSample)
                            1 -> max(widthSample, heightSample)
                            else -> throw UnexpectedBranchException(0, 0)
                        }
                        // A target larger than the source gives a ratio of 0, which is raised to 1
                        // so no sampling is done.
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        val sample = sampleSize.toDouble()
                        // The remaining scale is measured against the sampled size. Continuing the
                        // example, sample 2 gives 1000/2000 = 0.5 and 1000/1500 = 0.667, and
                        // ordinal 0 keeps the larger 0.667; sample 4 gives 1.0 and 1.333, and
                        // ordinal 1 keeps 1.0.
                        val widthScale = dstWidth / (srcWidth / sample)
                        val heightScale = dstHeight / (srcHeight / sample)
                        var scaleFactor = when (scale.ordinal) {
                            0 -> max(widthScale, heightScale)
                            1 -> min(widthScale, heightScale)
                            else -> throw UnexpectedBranchException(0, 0)
                        }
                        // With onlyDownscale set, upscaling is dropped and the sampled bitmap
                        // keeps its size.
                        if (requestOptions.onlyDownscale && scaleFactor > 1.0) {
                            scaleFactor = 1.0
                        }
                        val isExact = scaleFactor == 1.0
                        // A factor of exactly 1.0 turns density scaling off; otherwise the factor
                        // is encoded as the ratio inTargetDensity / inDensity.
                        options.inScaled = !isExact
                        if (!isExact) {
                            // Int.MAX_VALUE is used for the larger of the two densities, so the
                            // ratio stays precise and both values fit in an Int. A factor of 2.0
                            // sets inDensity to about Int.MAX_VALUE / 2, while a factor of 0.667
                            // sets inTargetDensity to about two thirds of Int.MAX_VALUE.
                            if (scaleFactor > 1.0) {
                                options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                            }
                        }
                    } else {
                        // Without known bounds the image is decoded at full size, with no sampling
                        // or scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // use closes the buffered source after the decode, whether it succeeds or throws.
                val newResponse = bufferedSource.use {
                    BitmapFactory.decodeStream(ByteSourceStream(it, 1), null, options)
                }
                val exception3 = exceptionCatchingSource.exception
                if (exception3 != null) {
                    throw exception3
                }
                var bitmap2 = newResponse ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                // The density is set to the display's, so the drawable built below from the same
                // resources shows the bitmap at its pixel size, regardless of the densities used
                // while decoding.
                bitmap2.density = context.getResources().getDisplayMetrics().densityDpi
                if (isFlipped || rotation > 0) {
                    // Flip and rotation both pivot on the center, with the flip applied first, and
                    // the mapped bounds can then extend past the origin, so the matrix is shifted
                    // back. For 400x300 rotated 90 degrees the bounds map to left 50, top -50, so
                    // the shift is (-50, 50) and the result fits a 300x400 bitmap.
                    val matrix = Matrix()
                    val width2 = bitmap2.width / 2.0f
                    val height2 = bitmap2.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, width2, height2)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), width2, height2)
                    }
                    val width3 = bitmap2.width.toFloat()
                    val height3 = bitmap2.height.toFloat()
                    val rectF = RectF(0.0f, 0.0f, width3, height3)
                    matrix.mapRect(rectF)
                    if (rectF.left != 0.0f || rectF.top != 0.0f) {
                        matrix.postTranslate(-rectF.left, -rectF.top)
                    }
                    val bitmap3 = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap2.width, bitmap2.height, bitmap2.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap2.height, bitmap2.width, bitmap2.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(bitmap3).drawBitmap(bitmap2, matrix, ImagePaints.paint)
                    // The source bitmap is recycled once it has been copied, and only the
                    // transformed one is kept.
                    bitmap2.recycle()
                    bitmap2 = bitmap3
                }
                val drawable = BitmapDrawable(context.getResources(), bitmap2)
                // The second value is true when sampling or density scaling was enabled, meaning
                // the image may not be at its original pixel size.
                return DecodedImage(drawable, options.inSampleSize > 1 || options.inScaled)
            }

            // Cancels the job without giving a cause.
            9 -> {
                (receiver as CancellableTask).cancel(null)
                return Unit
            }

            // Acts as an identity: the receiver itself is the result, with no cast.
            10 -> {
                return receiver
            }

            11 -> {

                val info = receiver as ProviderInfo
                return PluginManager.c(info)

            }
            12 -> {
                val request = receiver as SqlStatementBuilder
                val sql = request.sql
                val database = request.database as SqlDatabaseHelper
                // Both assertions run before the database is opened, so a disallowed call fails
                // before any SQL is compiled.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                // Statements are always compiled against the writable database, which the open
                // helper opens or creates on first access.
                return database.openHelper.writableDatabase.compileStatement(sql)


            }
            13 -> {
                // Opens an in-memory database through the driver rather than a file.
                return (receiver as FileStore).open(":memory:")

            }
            14 -> {
                val openHelperRequest = receiver as OpenHelperRequest
                return openHelperRequest.factory.open(openHelperRequest.name)

            }
            15 -> {
                val host = receiver as LifecycleHost
                // The observer is given the host itself and is added to that same host's
                // lifecycle.
                host.lifecycle.addObserver(LifecycleHostObserver(host))
                return Unit

            }
            16 -> {
                val helper = receiver as VPNDatabase_Impl

                return ServerListStore(helper)
            }
            17 -> {

                val cb = receiver as ViewModelStoreOwner

                return h0_2.f(cb)

            }
            18 -> {
                val documentsSource = receiver as DocumentsSource
                return DocumentsSource.a(documentsSource)

            }
            19 -> {
                val builder = receiver as DatabaseBuilder
                val name = builder.name
                val callback = builder.callback
                val context = builder.context
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only when a name is given and the flag is set;
                // otherwise the name is passed through as it is, null included.
                if (name != null && builder.useNoBackupDirectory) {
                    val noBackupFilesDir = context.getNoBackupFilesDir()
                    val absolutePath = File(noBackupFilesDir, name).getAbsolutePath()
                    helper = SQLiteHelperImpl(context, absolutePath, ValueHolder(7), callback)
                } else {
                    helper = SQLiteHelperImpl(context, name, ValueHolder(7), callback)
                }
                // Write-ahead logging is set after construction, from the builder's flag.
                helper.setWriteAheadLoggingEnabled(builder.writeAheadLoggingEnabled)
                return helper

            }
            20 -> {
                val serializer = receiver as PolymorphicSerializerHolder
                // The descriptor is an open polymorphic kind with no type parameters, its elements
                // come from SwitchingFunction, and the result is paired with the serializer's base
                // class.
                return gc.b_2(
                    DescriptorFactory.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic",
                        SerialKinds.OPEN,
                        emptyArray<SerialElement>(),
                        SwitchingFunction(serializer, 15)
                    ),
                    serializer.baseClass
                )
            }
            21 -> {
                // Only the first list element is used; an empty list throws
                // IndexOutOfBoundsException.
                return ((receiver as ArrayList<*>)[0] as HomeFallbackPlan).resolve()

            }

            22 -> {
                val descriptor = receiver as SerialDescriptorBuilder
                return SharedFlowHolder.create(descriptor, descriptor.elementDescriptors)

            }
            23 -> {
                val unitSource = receiver as UnitDescriptorSource
                // Unit is described as an object kind with no type parameters, under its fully
                // qualified name.
                return DescriptorFactory.buildSerialDescriptor(
                    "kotlin.Unit",
                    ObjectKind.OBJECT,
                    emptyArray<SerialElement>(),
                    SwitchingFunction(unitSource, 19)
                )

            }
            24 -> {
                return VpnConnectionController(receiver as VPNActivity)

            }
            25 -> {
                val binding = receiver as LoadingBinding
                // Only the loading animation view is hidden; the rest of the binding is left as it
                // is.
                ViewExtensions.hide(binding.loadingAnim)
                return Unit
            }

            26 -> {
                val cb = receiver as CharonVpnService
                return CharonVpnService.c(cb)

            }
            27 -> {
                return A0_2.b(receiver as A0_2)
            }
            28 -> {
                return L0_2.a(receiver as L0_2)
            }
            else -> {
                // Any selector not matched above, including negative or larger values, lands here
                // and casts the receiver to Md.
                return Md.a(receiver as Md)

            }

        }


    }

    /** The bundle saved under key; throws when it is missing. */
    private fun savedBundle(bundle: Bundle, key: String): Bundle = bundle.getBundle(key) ?: missingSavedState(key)

    /** The list of bundles saved under key; throws when it is missing. */
    @Suppress("DEPRECATION")
    private fun savedBundleList(bundle: Bundle, key: String): List<Bundle> =
        bundle.getParcelableArrayList<Bundle>(key) ?: missingSavedState(key)

    /** Whether a non-null value is saved under key. */
    private fun hasSavedValue(bundle: Bundle, key: String): Boolean = bundle.containsKey(key) && bundle.get(key) != null

    /** Fails a read of a saved-state value that is missing (or null) under key. */
    private fun missingSavedState(key: String): Nothing =
        throw IllegalArgumentException("No saved state was found associated with the key '$key'.")
}
