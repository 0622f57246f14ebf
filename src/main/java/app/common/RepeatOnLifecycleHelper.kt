/*
 * Groups unrelated static helpers in one companion object: Android dialog and snackbar builders,
 * ad-gating flows, an in-app review request, and small utilities for streams, reflection types,
 * durations, certificates and logging. Each dialog builder follows the same steps. It inflates a
 * layout and checks the required child views one by one, throwing with the id of the first one
 * missing. It then binds the views, styles the window, wires click actions and shows the dialog.
 * The dismiss helpers write a hide action into the shared ViewLookup.pendingDismiss slot, so each
 * new dialog replaces the previous entry. The ad helpers read the shared AppPreferences.prefs and
 * InterstitialAdsConfig's click counters, and call the completion callback directly whenever no ad
 * is due.
 */
package app.common

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import accessibility.AccessibilityTimeouts
import actions.GotItClickAction
import interstitial.InterstitialAdsConfig
import adflow.AdCompletionAction
import adflow.SecondClickAdAction
import ads.nativedialog.NativeAdDialogManager
import adtypes.AdType
import android.app.Dialog
import android.database.SQLException
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EdgeEffect
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import annotations.AnnotationProxyHandler
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import app.install.InstallException
import transport.store.TaskDispatcher
import app.ui.ads.BottomSheetAction
import app.ui.ads.DelayedDismissLambda
import app.ui.ads.DialogCallbackAction
import app.ui.ads.DialogHideAction
import app.ui.ads.DismissListenerAction
import app.ui.ads.FeedbackSendAction
import app.ui.ads.InsetsPaddingListener
import app.ui.binding.SingleTextBinding as GotItDialogBinding
import app.ui.binding.NativeAdBinding
import app.ui.binding.TextLayoutBinding as RateDialogBinding
import app.ui.binding.NativeBannerBinding as ServerReportBinding
import app.ui.binding.NativeAdContainerBinding as SnackbarCloseBinding
import app.ui.binding.TwoTextBinding
import bytes.ByteStrings
import checker.TypeCheckState
import kotlin.reflect.KVariance as VarianceKind
import clicks.ViewClicks
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.SafeNestedScrollView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sheets.SheetDialog as AppBottomSheetDialog
import http.HeaderList
import http.HttpAddress
import okio.BufferedSource as ByteSource
import lazyvalues.AnnotationClassLambda
import lazyvalues.AnnotationValuesLambda
import listeners.SnackbarCloseListener
import media.cache.CacheQueue
import media.cache.DelegatingAdapter
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance as ArgumentProjection
import migration.MigrationApi
import migration.MigrationUpdate
import navigation.RouteArgument
import androidx.core.os.HandlerCompat as AsyncHandlerCompat
import playerrors.ReviewErrors
import playlog.PlayLogger
import playreview.ReviewFlowCall
import playreview.ReviewRequester
import playservice.ServiceCallRunnable
import queue.SnackbarQueue
import review.ReviewClient
import runnables.RunOnUiAction
import scopes.ClassResolver
import scopes.KindFilter
import scopes.NameFilters
import sequences.SequenceIterator
import snackbar.SnackbarRecord
import snackbar.TopSnackbar
import androidx.sqlite.SQLiteConnection
import typesystem.DefaultTypePreparator
import typesystem.DefaultTypeRefiner
import typesystem.DefaultTypeSystemContext
import units.DurationUnitRef
import viewtools.ViewLookup
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.Collections
import java.util.Locale
import java.util.TreeSet
import java.util.Vector
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Base type whose hash and string form depend only on its concrete runtime class, not on instance
 * state; all helpers live in the companion and need no instance.
 */
abstract class RepeatOnLifecycleHelper {

    /**
     * All instances of one subclass share a hash code, since it is taken from the simple class
     * name.
     */
    override fun hashCode(): Int = toString().hashCode()

    /**
     * simpleName is null for anonymous classes, so toString throws NullPointerException for them,
     * and hashCode with it.
     */
    override fun toString(): String = this::class.simpleName!!

    companion object {
        @JvmField
        var pendingDismissListener: SnackbarQueue? = null

        @JvmField
        @Volatile
        var primaryRequestQueue: CacheQueue? = null

        /**
         * Same visibility rule as primaryRequestQueue.
         */
        @JvmField
        @Volatile
        var secondaryRequestQueue: DelegatingAdapter? = null

        /**
         * Builds a review client around the application context, or the activity itself when that
         * is null. It then obtains a task that either fails at once or is completed later by a
         * posted service call. Its completion goes to TaskDispatcher together with the client, the
         * activity and onSuccess.
         */
        @JvmStatic
        fun requestInAppReview(activity: FragmentActivity, onSuccess: () -> Unit) {
            val context = activity.applicationContext ?: activity
            val reviewManager = ReviewClient(ReviewRequester(context))
            val requester = reviewManager.service as ReviewRequester
            val logger = ReviewRequester.logger
            logger.info("requestInAppReview (%s)", requester.packageName)
            val connection = requester.connection
            val task: Task<Any?>

            // A null connection is treated as the store app being unavailable: an error is logged
            // and the task fails immediately instead of contacting the service.
            if (connection == null) {
                // 6 is Log.ERROR, so the message is only formatted and written when that level is
                // enabled for the tag.
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", PlayLogger.format(logger.prefix, "Play Store app is either not installed or not the official version"))
                }
                val reviewErrorCode = -1
                // The description is the error's registered name plus its documentation anchor;
                // with -1 absent from ReviewErrors.names it stays empty, giving the message
                // "Review Error(-1): ".
                val description = if (ReviewErrors.names.containsKey(reviewErrorCode))
                    (ReviewErrors.names[reviewErrorCode] as String) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + (ReviewErrors.docAnchors[reviewErrorCode] as String) + ")"
                else ""

                val message = String.format(Locale.getDefault(), "Review Error(%d): %s", reviewErrorCode, description)

                // Tasks.forException returns an already-failed task, so the listener added below
                // still runs, straight away.
                task = Tasks.forException(InstallException(Status(reviewErrorCode, message)))

            } else {
                // source is passed both to ServiceCallRunnable and to ReviewFlowCall. The call
                // runs on the connection's handler and completes source.task later, off the
                // calling thread.
                val source = TaskCompletionSource<Any?>()
                connection.handler().post(ServiceCallRunnable(connection, source, source, ReviewFlowCall(requester, source, source)))
                task = source.task
            }

            // Registered after both branches, so the immediate failure and the service result
            // reach the same dispatcher.
            task.addOnCompleteListener(TaskDispatcher(reviewManager, activity, onSuccess, 4))
        }

        @JvmStatic
        fun createJob(block: suspend SequenceIterator.() -> Unit): SequenceIterator {
            // The coroutine is created but not started: createCoroutineUnintercepted returns a
            // continuation that runs block only when resumed. The iterator is both its receiver
            // and its completion, so stepping the iterator drives the block.
            return SequenceIterator().apply { nextStep = block.createCoroutineUnintercepted(this, this) }
        }

        @JvmStatic
        fun computeUrlMd5(url: HttpAddress): String {
            // Hashes the UTF-8 bytes of the address's url string with MD5 and returns them as hex,
            // a fixed-length key whatever the url's length.
            return ByteStrings.encodeUtf8(url.url).digest("MD5").hex()
        }

        /**
         * Replaces each "%s" in order with the next argument; arguments left over are appended in brackets.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun formatMessage(s: String?, vararg objects: Any?): String {
            // A null template becomes the text "null" through toString and is then handled like
            // any other template.
            val stringBuilder = s.toString()
            var i = 0
            var j = 0
            // First pass: each argument is replaced inside the vararg array itself by its string
            // form. A null becomes "null", and a toString that throws is logged and recorded as
            // text of the form "<Type@hash threw ExceptionType>".
            while (j < objects.size) {
                val any = objects[j]
                val obj = if (any == null) {
                    "null"
                } else {
                    try {
                        any.toString()
                    } catch (e: Exception) {
                        val objectName = any.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(any))
                        Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for $objectName", e)
                        "<" + objectName + " threw " + e.javaClass.name + ">"
                    }
                }
                (objects as Array<Any?>)[j] = obj
                j += 1
            }
            // The capacity guesses 16 characters per argument on top of the template length; the
            // builder simply grows if that is too little.
            val builder = StringBuilder(stringBuilder.length + objects.size * 16)
            var placeholderStart = 0
            // Second pass: each "%s" consumes the next argument in order, and the loop stops when
            // placeholders or arguments run out. For ("a %s b %s", 1) the second placeholder is
            // copied through, giving "a 1 b %s".
            while (i < objects.size) {
                val placeholderIndex = stringBuilder.indexOf("%s", placeholderStart)
                if (placeholderIndex == -1) break
                builder.append(stringBuilder, placeholderStart, placeholderIndex)
                builder.append(objects[i++])
                placeholderStart = placeholderIndex + 2
            }
            // Whatever follows the last consumed placeholder is copied verbatim.
            builder.append(stringBuilder, placeholderStart, stringBuilder.length)
            // Worked case for leftovers: ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
            if (i < objects.size) {
                builder.append(" [")
                builder.append(objects[i++])
                while (i < objects.size) {
                    builder.append(", ")
                    builder.append(objects[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Builds a bottom-sheet location picker. missingId always holds the id being checked, so
         * the exception names the first absent view. selectedLocation is one holder shared by the
         * server-row action and the submit action, so whatever the row action stores is what
         * submit passes on with currentCountryCode.
         */
        @JvmStatic
        fun showLocationPicker(activity: FragmentActivity, locations: List<*>, currentCountryCode: String, submit: (Any?) -> Unit, onDismissed: () -> Unit) {
            val selectedLocation = kotlin.jvm.internal.I_2(0)
            val view = activity.layoutInflater.inflate(R.layout.dialog_location_picker, null, false)
            var missingId = R.id.btn_cancel
            val btnCancel = ViewLookup.findChildViewById(view, R.id.btn_cancel) as MaterialButton?
            if (btnCancel != null) {
                missingId = R.id.btn_submit
                val btnSubmit = ViewLookup.findChildViewById(view, R.id.btn_submit) as MaterialButton?
                if (btnSubmit != null) {
                    missingId = R.id.dialog_close
                    if ((ViewLookup.findChildViewById(view, R.id.dialog_close) as AppCompatImageView?) != null) {
                        missingId = R.id.img_flag
                        // ivClose holds the view with id img_flag; dialog_close is only checked
                        // for presence.
                        val ivClose = ViewLookup.findChildViewById(view, R.id.img_flag) as ImageView?
                        if (ivClose != null) {
                            missingId = R.id.edit_text
                            val editText = ViewLookup.findChildViewById(view, R.id.edit_text) as AppCompatEditText?
                            if (editText != null) {
                                missingId = R.id.txt_subtitle
                                if ((ViewLookup.findChildViewById(view, R.id.txt_subtitle) as MaterialTextView?) != null) {
                                    missingId = R.id.txt_hint
                                    if ((ViewLookup.findChildViewById(view, R.id.txt_hint) as MaterialTextView?) != null) {
                                        missingId = R.id.search_bar
                                        val serverText = ViewLookup.findChildViewById(view, R.id.search_bar) as MaterialTextView?
                                        if (serverText != null) {
                                            missingId = R.id.server_layout
                                            val serverLayout = ViewLookup.findChildViewById(view, R.id.server_layout) as MaterialCardView?
                                            if (serverLayout != null) {
                                                missingId = R.id.txt_title
                                                if ((ViewLookup.findChildViewById(view, R.id.txt_title) as MaterialTextView?) != null) {
                                                    missingId = R.id.location_hint
                                                    if ((ViewLookup.findChildViewById(view, R.id.location_hint) as MaterialTextView?) != null) {
                                                        // The inflated root must be a SafeNestedScrollView,
                                                        // or this cast throws ClassCastException.
                                                        val root = view as SafeNestedScrollView
                                                        val binding = ServerReportBinding(root, btnCancel, btnSubmit, ivClose, editText, serverText, serverLayout)
                                                        val dialog = AppBottomSheetDialog(activity)
                                                        dialog.setContentView(root)
                                                        val window = dialog.window
                                                        if (window != null) {
                                                            val color = activity.resources.getColor(R.color.dialog_background, activity.theme)
                                                            window.setBackgroundDrawable(ColorDrawable(color))
                                                        }
                                                        // Registering the dismiss callback also overwrites
                                                        // ViewLookup.pendingDismiss with this sheet's hide
                                                        // action.
                                                        dialog.setDismissCallback(onDismissed)
                                                        // Tapping the server card opens the location list
                                                        // through BottomSheetAction, which receives the same
                                                        // selectedLocation holder and binding as the submit
                                                        // action.
                                                        ViewClicks.setClickAction(serverLayout, BottomSheetAction(activity, locations, selectedLocation, binding))
                                                        ViewClicks.setButtonAction(btnSubmit, FeedbackSendAction(selectedLocation, submit, binding, currentCountryCode, dialog, activity))
                                                        ViewClicks.setButtonAction(btnCancel, DialogHideAction(dialog, 4))
                                                        dialog.show()
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        @JvmStatic
        fun Map<String, RouteArgument?>.filterMissingArguments(isArgumentMissing: (String) -> Boolean): List<String> {
            val required = LinkedHashMap<String, RouteArgument?>()
            for ((key, value) in this) {
                // Every value must be non-null; a null RouteArgument throws NullPointerException
                // here, before any filtering.
                val argument = value!!
                if (!argument.nullable && !argument.hasDefault) {
                    required[key] = value
                }
            }
            return required.keys.filter { isArgumentMissing(it) }
        }

        @JvmStatic
        @JvmOverloads
        fun showRetryDialog(activity: FragmentActivity, onRetry: () -> Unit, dismiss: () -> Unit = {}) {
            val dialog = Dialog(activity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE) }
            val inflater = LayoutInflater.from(activity)
            // Inflated without a parent, so the dialog's window supplies the layout parameters
            // once setContentView is called.
            val rootView = inflater.inflate(R.layout.dialog_retry, null, false)
            val layout = rootView as ConstraintLayout
            var missingId = R.id.txt_cancel
            val txtCancel = ViewLookup.findChildViewById(rootView, R.id.txt_cancel) as MaterialTextView?
            if (txtCancel != null) {
                missingId = R.id.message_text
                if ((ViewLookup.findChildViewById(rootView, R.id.message_text) as MaterialTextView?) != null) {
                    missingId = R.id.txt_try_again
                    val txtTryAgain = ViewLookup.findChildViewById(rootView, R.id.txt_try_again) as MaterialTextView?
                    if (txtTryAgain != null) {
                        missingId = R.id.separator
                        // The separator may be any View type; only its presence is checked.
                        val divider = ViewLookup.findChildViewById(rootView, R.id.separator)
                        if (divider != null) {
                            val layoutDialogRetryBinding = TwoTextBinding(layout, txtCancel, txtTryAgain, divider, 3)
                            dialog.setCancelable(false)
                            dialog.setContentView(layout)
                            val window = dialog.window
                            if (window != null) {
                                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                // 95% of the screen width, truncated: on a 1080 px wide display
                                // the dialog is 1026 px wide.
                                val width = (activity.resources.displayMetrics.widthPixels * 0.95).toInt()
                                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                                window.setGravity(Gravity.BOTTOM)
                                val attrs = window.attributes
                                // With BOTTOM gravity, y lifts the dialog 80 px above the bottom
                                // edge. dimAmount 0.75 only takes effect because FLAG_DIM_BEHIND
                                // is added alongside it.
                                if (attrs != null) {
                                    attrs.dimAmount = 0.75f
                                    attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                                    attrs.y = 80
                                }
                                // Reassigning the attributes is what pushes the changed dim, flags
                                // and offset to the window.
                                window.attributes = attrs
                                window.setWindowAnimations(R.style.DialogAnimationTheme)
                            }
                            // Also replaces ViewLookup.pendingDismiss with this dialog's hide
                            // action and installs a no-op dismiss listener.
                            dialog.setupDialogDismiss()
                            ViewClicks.setClickAction(txtCancel, DialogCallbackAction(dialog, dismiss, 0))
                            ViewClicks.setClickAction(txtTryAgain, BottomSheetAction(activity, dialog, onRetry, layoutDialogRetryBinding, 1))
                            dialog.show()
                            return
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }

        @JvmStatic
        fun pullEdgeEffect(edgeEffect: EdgeEffect, f1: Float, f2: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return androidx.core.widget.f_2.c(edgeEffect, f1, f2)
            }
            androidx.core.widget.e_2.a(edgeEffect, f1, f2)
            return f1
        }

        @JvmStatic
        fun showFeedbackDialog(activity: FragmentActivity, titleTxt: String, descriptionTxt: String, deviceCountryCode: String, feedbackType: String, feedback: (Any?) -> Unit, onDismissed: () -> Unit) {
            val bottomSheetDialog = AppBottomSheetDialog(activity)
            val rootView = activity.layoutInflater.inflate(R.layout.dialog_feedback, null, false)
            var missingId = R.id.btn_cancel
            val btnCancel = ViewLookup.findChildViewById(rootView, R.id.btn_cancel) as MaterialButton?
            if (btnCancel != null) {
                missingId = R.id.btn_submit
                val btnSubmit = ViewLookup.findChildViewById(rootView, R.id.btn_submit) as MaterialButton?
                if (btnSubmit != null) {
                    missingId = R.id.first_text
                    val firstText = ViewLookup.findChildViewById(rootView, R.id.first_text) as MaterialTextView?
                    if (firstText != null) {
                        missingId = R.id.edit_text
                        val editText = ViewLookup.findChildViewById(rootView, R.id.edit_text) as AppCompatEditText?
                        if (editText != null) {
                            missingId = R.id.txt_title
                            // secondText is the view with id txt_title; it is the one that
                            // receives titleTxt below.
                            val secondText = ViewLookup.findChildViewById(rootView, R.id.txt_title) as MaterialTextView?
                            if (secondText != null) {
                                missingId = R.id.txt_description
                                if ((ViewLookup.findChildViewById(rootView, R.id.txt_description) as MaterialTextView?) != null) {
                                    val layout = rootView as ConstraintLayout
                                    val layoutFeedbackBottomSheetBinding = NativeAdBinding(layout, btnCancel, btnSubmit, firstText, editText, secondText)
                                    bottomSheetDialog.setContentView(layout)
                                    val window = bottomSheetDialog.window
                                    if (window != null) {
                                        val color = activity.resources.getColor(R.color.dialog_background, activity.theme)
                                        window.setBackgroundDrawable(ColorDrawable(color))
                                    }
                                    // A failure to attach the insets listener is swallowed, so the
                                    // sheet is still shown, only without that listener.
                                    try {
                                        layout.setOnApplyWindowInsetsListener(InsetsPaddingListener(1))
                                    } catch (e: Exception) { }
                                    bottomSheetDialog.setDismissCallback(onDismissed)
                                    // An empty titleTxt keeps whatever title the layout defines,
                                    // while descriptionTxt is applied even when empty.
                                    if (titleTxt.isNotEmpty()) {
                                        (layoutFeedbackBottomSheetBinding.secondText as MaterialTextView).text = titleTxt
                                    }
                                    (layoutFeedbackBottomSheetBinding.firstText as MaterialTextView).text = descriptionTxt
                                    // The buttons are read back through the binding's secondView
                                    // and firstView and cast to MaterialButton before their
                                    // actions are set.
                                    ViewClicks.setButtonAction(
                                        layoutFeedbackBottomSheetBinding.secondView as MaterialButton,
                                        FeedbackSendAction(layoutFeedbackBottomSheetBinding, feedback, feedbackType, deviceCountryCode, bottomSheetDialog, activity, 0)
                                    )
                                    ViewClicks.setClickAction(
                                        layoutFeedbackBottomSheetBinding.firstView as MaterialButton,
                                        DialogHideAction(bottomSheetDialog, 1)
                                    )
                                    bottomSheetDialog.show()
                                    return
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }

        @JvmStatic
        fun readAllBytes(input: InputStream): ByteArray {
            // The initial capacity is the larger of 8192 bytes and input.available(), which is
            // only an estimate; the buffer grows as copyStream writes past it.
            val output = ByteArrayOutputStream(Math.max(8192, input.available()))
            copyStream(input, output)
            return output.toByteArray()
        }

        @JvmStatic
        fun readStrictInt(source: ByteSource): Int {
            try {
                val value = source.readDecimalLong()
                // okio's readUtf8LineStrict throws EOFException when no line break arrives within
                // the limit, so the number must be followed by a newline.
                val rest = source.readUtf8LineStrict(Long.MAX_VALUE)

                if (value < 0L || value > Int.MAX_VALUE || rest.isNotEmpty()) {
                    throw IOException("expected an int but was \"" + value + rest + "\"")
                }
                return value.toInt()
            } catch (e: NumberFormatException) {
                throw IOException(e.message)
            }
        }

        @JvmStatic
        fun <TSelection : Enum<TSelection>> Set<TSelection>.resolveEnumSelection(
            ruleSelection: TSelection, mask: TSelection, replacement: TSelection?, shouldBeNull: Boolean
        ): TSelection? {
            if (shouldBeNull) {
                val existingSelection = when {
                    contains(ruleSelection) -> ruleSelection
                    contains(mask) -> mask
                    else -> null
                }
                if (existingSelection == ruleSelection && replacement == mask) {
                    return null
                }
                return replacement ?: existingSelection
            }
            val selections = if (replacement != null) this.plus(replacement).toSet() else this
            return selections.singleOrNull()
        }

        @JvmStatic
        fun AppBottomSheetDialog.setDismissCallback(onDismissed: () -> Unit) {
            ViewLookup.pendingDismiss = DialogHideAction(this, 3)
            setOnDismissListener(DismissListenerAction(0, onDismissed))
        }

        @JvmStatic
        fun Dialog.setupDialogDismiss() {
            val onDismissed: () -> Unit = {}
            ViewLookup.pendingDismiss = DialogHideAction(this, 1)
            setOnDismissListener(DismissListenerAction(1, onDismissed))
        }

        @JvmStatic
        fun ConstraintLayout.showSnackbar(message: String) {
            val onIconClick: () -> Unit = {}
            // Nearest CoordinatorLayout or content frame; otherwise the outermost FrameLayout on the way up
            var current: View? = this
            var root: ViewGroup? = null
            do {
                if (current is CoordinatorLayout) {
                    root = current
                    break
                }
                if (current is FrameLayout) {
                    if (current.id == android.R.id.content) {
                        root = current
                        break
                    }
                    root = current
                }
                if (current != null) {
                    val parent = current.parent
                    current = if (parent is View) parent else null
                }
            } while (current != null)
            // Reached when nothing on the way up is a CoordinatorLayout or FrameLayout, e.g. a
            // detached ConstraintLayout with no parent.
            if (root == null) {
                throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            }
            val context = root.context
            val inflater = LayoutInflater.from(context)
            // The styled layout is used only when both style attributes resolve to resources; -1
            // marks one that is missing.
            val typedArray = context.obtainStyledAttributes(TopSnackbar.STYLE_ATTRS)
            val backgroundColor = typedArray.getResourceId(0, -1)
            val buttonColor = typedArray.getResourceId(1, -1)
            typedArray.recycle()
            val snackBar = inflater.inflate(if (backgroundColor != -1 && buttonColor != -1) R.layout.snackbar_content_styled else R.layout.snackbar_content, root, false) as SnackbarContentLayout
            val topSnack = TopSnackbar(context, root, snackBar, snackBar)
            (topSnack.view.getChildAt(0) as SnackbarContentLayout).messageView.text = " "
            val snackbarView = LayoutInflater.from(this.context).inflate(R.layout.snackbar_close, null, false)
            var missingId = R.id.close_icon
            val closeIcon = ViewLookup.findChildViewById(snackbarView, R.id.close_icon) as AppCompatImageView?
            if (closeIcon != null) {
                missingId = R.id.message_text
                val messageText = ViewLookup.findChildViewById(snackbarView, R.id.message_text) as MaterialTextView?
                if (messageText != null) {
                    val snackbarRoot = snackbarView as LinearLayout
                    SnackbarCloseBinding(snackbarRoot, closeIcon, messageText)
                    messageText.text = message
                    // The close icon gets a listener holding the no-op onIconClick and this
                    // snackbar.
                    closeIcon.setOnClickListener(SnackbarCloseListener(onIconClick, topSnack))
                    val snackbarLayout = topSnack.view
                    // Padding is cleared so the added layout sits flush in the snackbar view.
                    snackbarLayout.setPadding(0, 0, 0, 0)
                    snackbarLayout.findViewById<TextView>(R.id.snackbar_text)!!.visibility = View.INVISIBLE
                    snackbarLayout.addView(snackbarRoot)
                    val queue = SnackbarQueue.getInstance()
                    // On API 29 and above the duration is the accessibility manager's recommended
                    // timeout; below that it is 0.
                    val length = if (Build.VERSION.SDK_INT >= 29) AccessibilityTimeouts.recommendedTimeout(topSnack.accessibilityManager) else 0
                    val callback = topSnack.managerCallback
                    // Queue the snackbar, or refresh its timeout when it is already showing
                    synchronized(queue.lock) {
                        // Not yet current: the pending next record is updated if it already
                        // belongs to this callback, otherwise replaced, so repeated calls keep a
                        // single pending entry.
                        if (!queue.isCurrent(callback)) {
                            val next = queue.nextRecord as SnackbarRecord?
                            if (next != null && next.callback.get() === callback) {
                                (queue.nextRecord as SnackbarRecord).duration = length
                            } else {
                                queue.nextRecord = SnackbarRecord(length, callback)
                            }
                            val currentRecord = queue.currentRecord as SnackbarRecord?
                            if (currentRecord != null && queue.cancel(currentRecord, 4)) {
                                return
                            }
                            queue.currentRecord = null
                            queue.showNext()
                            return
                        }
                        // Already current: only the duration changes. Pending handler messages for
                        // the record are removed before its timeout is scheduled again, so the old
                        // timeout cannot fire.
                        val currentRecord = queue.currentRecord as SnackbarRecord
                        currentRecord.duration = length
                        (queue.handler as Handler).removeCallbacksAndMessages(currentRecord)
                        queue.scheduleTimeout(queue.currentRecord as SnackbarRecord)
                    }
                    return
                }
            }
            throw NullPointerException("Missing required view with ID: " + snackbarView.resources.getResourceName(missingId))
        }

        @JvmStatic
        fun showPremiumDialog(context: FragmentActivity, allow: () -> Unit, dismiss: () -> Unit) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_premium, null, false)
            val layout = rootView as ConstraintLayout
            var missingId = R.id.message_text
            if ((ViewLookup.findChildViewById(rootView, R.id.message_text) as MaterialTextView?) != null) {
                missingId = R.id.txt_premium
                val txtPremium = ViewLookup.findChildViewById(rootView, R.id.txt_premium) as MaterialTextView?
                if (txtPremium != null) {
                    missingId = R.id.txt_try_again
                    val txtTryAgain = ViewLookup.findChildViewById(rootView, R.id.txt_try_again) as MaterialTextView?
                    if (txtTryAgain != null) {
                        missingId = R.id.separator
                        val divider = ViewLookup.findChildViewById(rootView, R.id.separator)
                        if (divider != null) {
                            TwoTextBinding(layout, txtPremium, txtTryAgain, divider, 2)
                            dialog.setCancelable(true)
                            dialog.setContentView(layout)
                            val window = dialog.window
                            if (window != null) {
                                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                window.setLayout(
                                    (context.resources.displayMetrics.widthPixels * 0.95).toInt(),
                                    WindowManager.LayoutParams.WRAP_CONTENT
                                )
                                window.setGravity(Gravity.BOTTOM)
                                val attributes = window.attributes
                                if (attributes != null) {
                                    attributes.dimAmount = 0.75f
                                    attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                                    attributes.y = 80
                                }
                                window.attributes = attributes
                                window.setWindowAnimations(R.style.DialogAnimationTheme)
                            }
                            // When the stored flag isFromIran or isRussian is true, the premium
                            // option is hidden and the try-again text is set from
                            // R.string.try_again. A null prefs counts as false for both flags.
                            if (com.bumptech.glide.AppPreferences.prefs?.getBoolean("isFromIran", false) == true ||
                                com.bumptech.glide.AppPreferences.prefs?.getBoolean("isRussian", false) == true
                            ) {
                                com.bumptech.glide.ViewExtensions.hide(txtPremium)
                                txtTryAgain.text = context.getString(R.string.try_again)
                            } else {
                                com.bumptech.glide.ViewExtensions.show(txtPremium)
                            }
                            dialog.setupDialogDismiss()
                            ViewClicks.setClickAction(txtTryAgain, DialogCallbackAction(dialog, dismiss, 1))
                            ViewClicks.setClickAction(txtPremium, DialogCallbackAction(dialog, allow, 2))
                            dialog.show()
                            return
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }

        @JvmStatic
        suspend fun showGotItDialog(activity: FragmentActivity, onStart: () -> Boolean, onDone: (Any?) -> Unit) {
            val closed = kotlin.jvm.internal.E_2(0)
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_got_it, null, false)
            var missingId = R.id.cancel
            // The cancel view, message, animation and title only have to exist; just the got-it
            // button is bound.
            if ((ViewLookup.findChildViewById(rootView, R.id.cancel) as TextView?) != null) {
                missingId = R.id.got_it
                val gotIt = ViewLookup.findChildViewById(rootView, R.id.got_it) as MaterialButton?
                if (gotIt != null) {
                    missingId = R.id.txt_got_it_message
                    if ((ViewLookup.findChildViewById(rootView, R.id.txt_got_it_message) as TextView?) != null) {
                        missingId = R.id.got_it_animation
                        if ((ViewLookup.findChildViewById(rootView, R.id.got_it_animation) as LottieAnimationView?) != null) {
                            missingId = R.id.txt_title
                            if ((ViewLookup.findChildViewById(rootView, R.id.txt_title) as TextView?) != null) {
                                val layout = rootView as LinearLayout
                                val binding = GotItDialogBinding(layout, gotIt, 2)
                                dialog.setContentView(layout)
                                dialog.setCancelable(false)
                                val window = dialog.window
                                if (window != null) {
                                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    window.setLayout(
                                        (activity.resources.displayMetrics.widthPixels * 0.95).toInt(),
                                        WindowManager.LayoutParams.WRAP_CONTENT
                                    )
                                    val attributes = window.attributes
                                    if (attributes != null) {
                                        attributes.dimAmount = 0.75f
                                        attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                                        attributes.y = 80
                                    }
                                    window.attributes = attributes
                                    window.setGravity(Gravity.BOTTOM)
                                    window.setWindowAnimations(R.style.DialogAnimationTheme)
                                }
                                dialog.setupDialogDismiss()
                                dialog.show()
                                withContext(Dispatchers.Default) { DelayedDismissLambda(onDone, onStart, dialog).invoke() }
                                ViewClicks.setClickAction(binding.childView as MaterialButton, GotItClickAction(closed, onDone, dialog, 3))
                                return
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }

        @JvmStatic
        fun throwSqlError(
            code: Int,
            message: String?
        ): Unit = throw SQLException(StringBuilder().apply {
            append("Error code: $code")
            message?.let { append(", message: $it") }
        }.toString())

        @JvmStatic
        fun showInterstitialAd(
            fragment: Fragment,
            interstitialAdsConfig: InterstitialAdsConfig,
            fullScreenNativeManager: NativeAdDialogManager,
            onComplete: () -> Unit,
        ) {
            val activity = fragment.activity
            if (activity == null) {
                onComplete()
                return
            }
            if (!activity.isFinishing && !activity.isDestroyed) {
                val premium = com.bumptech.glide.AppPreferences.prefs?.getBoolean("premium_user", false)
                // premium!! requires AppPreferences.prefs to be set: with prefs null the ?. call
                // yields null and this line throws NullPointerException.
                if (premium!!) {
                    onComplete()
                    return
                }
                val afterAd = AdCompletionAction(activity, fragment, onComplete, 1)
                activity.runOnUiThread(
                    RunOnUiAction(
                        interstitialAdsConfig,
                        activity,
                        fullScreenNativeManager,
                        afterAd,
                        13
                    )
                )
                return
            }
            onComplete()
        }

        @JvmStatic
        fun showFirstTimeAd(
            fragment: Fragment,
            interstitialAdsConfig: InterstitialAdsConfig,
            fullScreenNativeManager: NativeAdDialogManager,
            onComplete: () -> Unit,
        ) {
            // A null prefs reads as not visited here, but the write below then throws on prefs!!.
            val hasUserVisitedServerPreference = com.bumptech.glide.AppPreferences.prefs?.getBoolean("server_selection_ever_visited", false) == true
            if (!hasUserVisitedServerPreference) {
                val editor = com.bumptech.glide.AppPreferences.prefs!!.edit()
                editor.putBoolean("server_selection_ever_visited", true)
                editor.apply()
                showInterstitialAd(fragment, interstitialAdsConfig, fullScreenNativeManager, onComplete)
                return
            }
            showSecondClickAd(fragment, interstitialAdsConfig, fullScreenNativeManager, onComplete)
        }

        @JvmStatic
        fun showSecondClickAd(
            fragment: Fragment,
            interstitialAdsConfig: InterstitialAdsConfig,
            fullScreenNativeManager: NativeAdDialogManager,
            onComplete: () -> Unit,
        ) {
            val activity = fragment.activity
            if (activity == null) {
                onComplete()
                return
            }
            if (!activity.isFinishing && !activity.isDestroyed) {
                var clickCount = 0
                val premium = com.bumptech.glide.AppPreferences.prefs?.getBoolean("premium_user", false)
                if (premium!!) {
                    onComplete()
                    return
                }
                val afterAd = AdCompletionAction(activity, fragment, onComplete, 0)
                val adType = AdType.SECOND_CLICK
                val showAd = SecondClickAdAction(activity, interstitialAdsConfig, fullScreenNativeManager, afterAd)
                // The ad is shown on every second click; otherwise the flow continues right away
                interstitialAdsConfig.clickCounts.putIfAbsent("second_click", 0)
                if (interstitialAdsConfig.clickCounts.containsKey("second_click")) {
                    val stored = interstitialAdsConfig.clickCounts["second_click"]
                    if (stored != null) {
                        clickCount = stored
                    }
                    clickCount++
                    interstitialAdsConfig.clickCounts["second_click"] = clickCount
                    // The count is read back from the map; if it comes back null, neither the ad
                    // nor afterAd runs.
                    val count = interstitialAdsConfig.clickCounts["second_click"]
                    if (count != null) {
                        if (count >= 2) {
                            interstitialAdsConfig.clickCounts["second_click"] = 0
                            interstitialAdsConfig.showAd(adType, showAd)
                            return
                        }
                        afterAd.invoke()
                    }
                    return
                }
                afterAd.invoke()
                return
            }
            onComplete()
        }

        /**
         * Waits (up to 5 s) for the rewarded ad whose load was just posted, then tells onLoaded whether
         * one is ready and hands the same answer to onResult, as long as the activity is still alive.
         */
        suspend fun runWithActivity(activity: FragmentActivity, onLoaded: (Boolean) -> Unit, onResult: (Any?) -> Any?) {
            // Polls every 100 ms, so at most 50 checks before giving up; an ad already held
            // returns without any delay.
            var waited = 0L
            while (app.ads.show.RewardedAdHolder.rewardedAd == null && waited < 5_000L) {
                kotlinx.coroutines.delay(100L)
                waited += 100L
            }
            // If the activity finished or was destroyed while waiting, neither callback is called.
            if (activity.isFinishing || activity.isDestroyed) return
            val loaded = app.ads.show.RewardedAdHolder.rewardedAd != null
            onLoaded(loaded)
            onResult(loaded)
        }

        @JvmStatic
        fun parseVaryHeaders(headers: HeaderList): Set<String> {
            var result: TreeSet<String>? = null
            for (i in 0 until headers.size()) {
                if ("Vary".equals(headers.name(i), ignoreCase = true)) {
                    val value = headers.value(i)
                    if (result == null) result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    for (part in value.split(',')) {
                        result.add(part.trim())
                    }
                }
            }
            return result ?: emptySet()
        }

        @JvmStatic
        suspend fun runMigrations(migrations: List<*>, api: MigrationApi) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.updateData(MigrationUpdate(migrations, cleanUps, null))
            // Every clean-up runs; the first failure is thrown with the later ones suppressed
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val first = failure
                    if (first == null) {
                        failure = e
                    } else {
                        first.addSuppressed(e)
                    }
                }
            }
            failure?.let { throw it }
        }

        @JvmStatic
        fun typeToString(type: Type): String {
            return when (type) {
                is Class<*> -> when {
                    !type.isArray -> type.name
                    else -> {
                        val componentTypes = generateSequence(type) { it.componentType }
                        componentTypes.last().name + "[]".repeat(componentTypes.count())
                    }
                }
                else -> type.toString()
            }
        }

        @JvmStatic
        fun SpannableStringBuilder.setUniqueSpan(span: Any, start: Int, end: Int) {
            getSpans(start, end, span::class.java).filter { getSpanStart(it) == start && getSpanEnd(it) == end && getSpanFlags(it) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE }.forEach(::removeSpan)
            setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun appendPlaceholders(count: Int, builder: StringBuilder) {
            for (i in 0 until count) {
                builder.append("?")
                if (i < count - 1) {
                    builder.append(",")
                }
            }
        }

        @JvmStatic
        fun randomRangeEmptyMessage(from: Number, until: Number): String {
            return "Random range is empty: [$from, $until)."
        }

        @JvmStatic
        fun toJavaType(type: TypeRef, asBound: Boolean): Type {
            val classifier = type.classifier
            if (classifier is TypeParameterRef) {
                return JavaTypeVariable(classifier)
            }
            if (classifier !is ClassRef) {
                throw UnsupportedOperationException("Unsupported type classifier: $type")
            }
            val def: Class<*> = if (asBound) classifier.javaObjectType else classifier.java
            val arguments = type.arguments
            if (arguments.isEmpty()) {
                return def
            }
            if (def.isArray) {
                // Arrays of primitives return their class whatever arguments are listed.
                if (def.componentType.isPrimitive) {
                    return def
                }
                val argument = arguments.singleOrNull()
                    ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $type")
                return when (argument.variance) {
                    // An in or star element keeps the plain array class. An invariant or out
                    // element becomes a generic array type only when the element itself is not a
                    // plain Class, e.g. Array<out List<String>>.
                    null, ProjectionVariance.IN -> def
                    ProjectionVariance.INVARIANT, ProjectionVariance.OUT -> {
                        // The element is converted with asBound false, so a primitive element
                        // stays primitive; if the result is a plain Class the array class is kept.
                        val elementType = toJavaType(argument.type!!, false)
                        if (elementType is Class<*>) def else JavaGenericArrayType(elementType)
                    }
                }
            }
            return buildParameterizedType(def, arguments)
        }

        @JvmStatic
        fun convertDurationDouble(value: Double, sourceUnit: DurationUnitRef, targetUnit: DurationUnitRef): Double {
            val convert = targetUnit.timeUnit.convert(1L, sourceUnit.timeUnit)
            if (convert > 0L) {
                return value * convert
            }
            return value / sourceUnit.timeUnit.convert(1L, targetUnit.timeUnit)
        }

        @JvmStatic
        fun convertDurationLong(duration: Long, sourceUnit: DurationUnitRef, targetUnit: DurationUnitRef): Long {
            return targetUnit.timeUnit.convert(duration, sourceUnit.timeUnit)
        }

        @JvmStatic
        fun convertDurationLongCopy(duration: Long, sourceUnit: DurationUnitRef, targetUnit: DurationUnitRef): Long {
            return targetUnit.timeUnit.convert(duration, sourceUnit.timeUnit)
        }

        @JvmStatic
        fun toLongArray(it: Serializable): LongArray? {
            return when (it) {
                is IntArray -> LongArray(it.size) { i -> it[i].toLong() }
                is LongArray -> it
                else -> null
            }
        }

        @JvmStatic
        fun toVariance(f: VarianceKind) = when (f) {
            VarianceKind.INVARIANT -> ArgumentProjection.INV
            VarianceKind.IN -> ArgumentProjection.IN
            VarianceKind.OUT -> ArgumentProjection.OUT
        }

        @JvmStatic
        fun copyStream(input: InputStream, out: OutputStream): Long {
            var bytesCopied: Long = 0
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var bytes = input.read(buffer)
            while (bytes >= 0) { // Check for end of stream
                out.write(buffer, 0, bytes)
                bytesCopied += bytes.toLong()
                bytes = input.read(buffer)
            }
            return bytesCopied
        }

        @JvmStatic
        fun createAnnotationProxy(annotationClass: Class<*>, values: Map<String, Any?>, methods: List<Method>): Any {
            val valuesRef = lazy(AnnotationValuesLambda(values, 23))
            val classRef = lazy(AnnotationClassLambda(8, annotationClass, values))
            return Proxy.newProxyInstance(
                annotationClass.classLoader, arrayOf(annotationClass),
                AnnotationProxyHandler(annotationClass, values, classRef, valuesRef, methods)
            )
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                AsyncHandlerCompat.createAsync(looper)
            } else try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                constructor.newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InvocationTargetException) {
                // Exceptions thrown by the constructor itself are unwrapped: runtime exceptions
                // and errors are rethrown as they are, and checked ones are wrapped in
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        @JvmStatic
        fun createTypeCheckerContext(i: Int, errorTypesEqualToAnything: Boolean) = TypeCheckState(
            errorTypesEqualToAnything,
            true,
            DefaultTypeSystemContext,
            DefaultTypePreparator,
            DefaultTypeRefiner
        )

        @JvmStatic
        fun buildParameterizedType(c1: Class<*>, arguments: List<TypeProjection>): JavaParameterizedType {
            val declaringClass = c1.declaringClass
            return when {
                declaringClass == null -> JavaParameterizedType(c1, null, arguments.map { toJavaTypeProjection(it) })
                Modifier.isStatic(c1.modifiers) -> JavaParameterizedType(c1, declaringClass, arguments.map { toJavaTypeProjection(it) })
                else -> {
                    val numberOfTypeParameters = c1.typeParameters.size
                    JavaParameterizedType(
                        c1,
                        buildParameterizedType(declaringClass, arguments.subList(numberOfTypeParameters, arguments.size)),
                        arguments.subList(0, numberOfTypeParameters).map { toJavaTypeProjection(it) }
                    )
                }
            }
        }

        @JvmStatic
        fun logDebug(tag: String, message: String, arg: Any?) {
            val fullTag = "TRuntime.$tag"
            if (Log.isLoggable(fullTag, 3)) {
                Log.d(fullTag, String.format(message, arg))
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String, e: Exception?) {
            val fullTag = "TRuntime.$tag"
            if (Log.isLoggable(fullTag, 6)) {
                Log.e(fullTag, message, e)
            }
        }

        @JvmStatic
        fun SQLiteConnection.executeSql(sql: String) {
            prepare(sql).use { it.step() }
        }

        /**
         * Inline values ("[[INLINE]]" or "[[NAME]]") may hold several PEM certificates; anything else is read as a file path.
         */
        @JvmStatic
        fun loadCertificates(s: String?): Array<Certificate> {
            val factory = CertificateFactory.getInstance("X.509")
            val certificates = Vector<Certificate>()
            // A null s also takes this branch and fails at s!! with NullPointerException.
            if (s == null || !s.startsWith("[[INLINE]]") && !s.startsWith("[[NAME]]")) {
                return arrayOf(factory.generateCertificate(FileInputStream(s!!)))
            }
            // Each pass parses from one BEGIN marker to the end of s, and the factory reads the
            // first certificate there. With no marker, index is -1, max(0, -1) starts at 0, and
            // one parse of the whole string is attempted.
            var index = s.indexOf("-----BEGIN CERTIFICATE-----")
            do {
                val start = Math.max(0, index)
                certificates.add(factory.generateCertificate(ByteArrayInputStream(s.substring(start).toByteArray())))
                // The next marker is searched from one past the current start; the loop ends once
                // none is found.
                index = s.indexOf("-----BEGIN CERTIFICATE-----", start + 1)
            } while (index > 0)
            return certificates.toTypedArray()
        }

        @JvmStatic
        fun getWithDefaults(
            scope: ClassResolver,
            strict: KindFilter?,
            flags: Int,
        ): Collection<*> {
            val filter = if ((flags and 1) != 0) KindFilter.DEFAULT else strict
            return scope.getContributed(filter, NameFilters.ALLOW_REGARDLESS_DEFAULTS)
        }

        @JvmStatic
        fun getDeviceInfo(): String {
            val model = "${Build.MANUFACTURER} ${Build.MODEL}"
            val androidVer = Build.VERSION.RELEASE
            val androidApi = Build.VERSION.SDK_INT
            val androidName = Build.VERSION_CODES::class.java.fields[androidApi].name
            return "$model $androidVer $androidName"
        }

        @JvmStatic
        fun getPullDistance(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return androidx.core.widget.f_2.b(effect)
            }
            return 0f
        }

        /**
         * Returns the platform's emoji consistency set, or an empty set when it is unavailable or holds anything but int arrays.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun getEmojiConsistencySet(): Set<Any> {
            return try {
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return Collections.emptySet()
                val set = result as Set<*>
                if (set.all { it is IntArray }) set as Set<Any> else Collections.emptySet()
            } catch (t: Throwable) {
                Collections.emptySet()
            }
        }

        @JvmStatic
        fun toJavaTypeProjection(projection: TypeProjection): Type {
            val variance = projection.variance ?: return JavaWildcardType.STAR
            // Every non-star projection must carry a type, or this throws NullPointerException.
            val type = projection.type!!
            return when (variance) {
                ProjectionVariance.INVARIANT -> toJavaType(type, true)
                ProjectionVariance.IN -> JavaWildcardType(null, toJavaType(type, true))
                ProjectionVariance.OUT -> JavaWildcardType(toJavaType(type, true), null)
            }
        }

        @JvmStatic
        fun showRateDialog(activity: FragmentActivity, onFeedback: () -> Unit, onRate: () -> Unit) {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_rate, null, false)
            var missingId = R.id.btn_dislike
            val btnDislike = ViewLookup.findChildViewById(rootView, R.id.btn_dislike) as MaterialButton?
            if (btnDislike != null) {
                missingId = R.id.btn_like
                val btnLike = ViewLookup.findChildViewById(rootView, R.id.btn_like) as MaterialButton?
                if (btnLike != null) {
                    val layout = rootView as ConstraintLayout
                    // txt_rate_message is only checked for presence; when it is absent, missingId
                    // is set to it after this check, so the exception still names it.
                    if ((ViewLookup.findChildViewById(rootView, R.id.txt_rate_message) as MaterialTextView?) != null) {
                        val binding = RateDialogBinding(layout, btnDislike, btnLike, 1)
                        dialog.setContentView(layout)
                        val window = dialog.window
                        if (window != null) {
                            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            window.setLayout(
                                (activity.resources.displayMetrics.widthPixels * 0.95).toInt(),
                                WindowManager.LayoutParams.WRAP_CONTENT
                            )
                            window.setGravity(Gravity.BOTTOM)
                            val attributes = window.attributes
                            if (attributes != null) {
                                attributes.dimAmount = 0.85f
                                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                                attributes.y = 80
                            }
                            window.attributes = attributes
                            window.setWindowAnimations(R.style.DialogAnimationTheme)
                        }
                        dialog.setupDialogDismiss()
                        ViewClicks.setClickAction(btnDislike, DialogCallbackAction(dialog, onFeedback, 3))
                        ViewClicks.setClickAction(btnLike, BottomSheetAction(activity, dialog, onRate, binding, 3))
                        dialog.show()
                        return
                    }
                    missingId = R.id.txt_rate_message
                }
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }
    }
}
