/*
 * Shows the app's country-picker bottom sheets and also handles a retry-style dialog action,
 * choosing the behaviour by kind in invoke. Kinds 0 and 2 inflate a sheet, check its views, fill a
 * CountryAdapter with the list passed as data, and wire up dismiss, scroll and (for kind 2)
 * search. Kind 1 and every other kind dismiss a Dialog and run a follow-up action when
 * ViewExtensions.isConnected is true, and shake a binding's root view when it is false. The
 * constructor slots are typed Any and cast differently per kind, so the objects a caller passes
 * must match the kind it picks.
 */
package app.ui.ads

import app.countries.CountryAdapter
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.connect.ProviderFactory
import app.remoteconfig.SwitchLambda
import app.ui.binding.FeedbackFormBinding
import app.ui.binding.NativeBannerBinding
import app.ui.binding.TwoTextBinding as PromptDialogBinding
import app.ui.binding.TextLayoutBinding
import com.bumptech.glide.ViewExtensions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.shared_components.custom_views.NavigationBar
import app.common.RepeatOnLifecycleHelper.Companion.setDismissCallback
import config.AppConfig
import functions.ActionFunction
import kotlin.jvm.internal.I_2
import servers.ServerSelector
import sheets.SheetDialog
import clicks.ViewClicks as ViewUtils
import app.alretia.TextWatcherAdapter

/**
 * The same slot means different things per kind: callback is a FeedbackFormBinding for kind 0, a
 * NativeBannerBinding for kind 2 and an ActionFunction otherwise. A mismatched pairing only fails
 * with ClassCastException when invoke runs.
 */
class BottomSheetAction(
    private val context: FragmentActivity,
    private val data: Any,
    private val callback: Any,
    private val holder: Any,
    private val kind: Int,
) : ActionFunction {

    /**
     * Fixes kind 2 and places the banner binding in the callback slot and the I_2 value in the
     * holder slot, so callers need not know the slot order.
     */
    constructor(context: FragmentActivity, data: List<*>, holder: I_2, binding: NativeBannerBinding)
        : this(context, data, binding, holder, 2)

    /**
     * Kinds 0 and 2 return Unit as soon as their sheet is shown, or throw if a view is missing.
     * The other kinds fall through to the final return.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val binding = callback as FeedbackFormBinding
                // The message is read once, when invoke runs, and later stored as the adapter's
                // extra. Text typed after the sheet opens is not seen.
                val feedback = binding.messageText.text.toString()
                // This selector is handed to the adapter's click handler below, so choosing a row
                // goes through ServerSelector with the form binding and the holder.
                val selector = ServerSelector(holder as I_2, binding, context, 1)
                val server = data as List<String>

                // Bind the sheet's views; the first missing one is reported by its resource name
                val view = context.layoutInflater.inflate(R.layout.bottom_sheet_list, null, false)
                // missingId is moved forward before each lookup, so the exception names the first
                // absent view. For example, if list is found but dismiss is not, the error reports
                // R.id.dismiss.
                var missingId = R.id.list
                val list = AppConfig.findChildViewById(view, R.id.list) as RecyclerView?
                if (list != null) {
                    missingId = R.id.dismiss
                    val dismiss = AppConfig.findChildViewById(view, R.id.dismiss) as ImageView?
                    if (dismiss != null) {
                        missingId = R.id.sheet_navigation_bar
                        // The navigation bar is only checked for presence and is not used
                        // afterwards.
                        if ((AppConfig.findChildViewById(view, R.id.sheet_navigation_bar) as NavigationBar?) != null) {
                            missingId = R.id.txt_title
                            val title = AppConfig.findChildViewById(view, R.id.txt_title) as MaterialTextView?
                            if (title != null) {
                                val layout = view as ConstraintLayout
                                TextLayoutBinding(layout, list, dismiss, title, 6)
                                val sheet = SheetDialog(context)
                                sheet.setContentView(layout)
                                sheet.window?.setBackgroundDrawable(
                                    ColorDrawable(context.resources.getColor(R.color.dialog_background, context.theme))
                                )

                                // layout.parent exists only after setContentView, so this call
                                // must stay after it. State 4 is
                                // BottomSheetBehavior.STATE_COLLAPSED, so the sheet opens
                                // collapsed.
                                val behavior = BottomSheetBehavior.from(layout.parent as View)
                                behavior.setState(4)

                                val ad = CountryAdapter(SwitchLambda(4, selector, sheet))
                                // Runs on every dismissal, whether from the close icon, a back
                                // press or a row tap handled by the adapter.
                                sheet.setDismissCallback { ProviderFactory(1).invoke() }

                                title.setText(context.getString(R.string.select_country))
                                ViewUtils.setClickAction(dismiss, DialogHideAction(sheet, 5))

                                // The adapter's fields are assigned directly rather than through a
                                // submit call, so notifyDataSetChanged is needed for the rows to
                                // appear.
                                list.adapter = ad
                                ad.items = server
                                ad.extra = feedback
                                ad.notifyDataSetChanged()

                                // Links list scrolling to the sheet's behavior. This branch uses
                                // listener mode 1, and the search sheet uses mode 0.
                                list.addOnScrollListener(ScrollAwareListener(behavior, 1))
                                sheet.show()
                                return Unit
                            }
                        }
                    }
                }
                // The message uses the full resource name (package:id/name) of the first view that
                // was not found.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            1 -> {
                // When ViewExtensions.isConnected returns true, the dialog is dismissed and then the callback runs;
                // otherwise the dialog stays open and its container plays an animation as
                // feedback.
                if (ViewExtensions.isConnected(context)) {
                    // data is the open Dialog here. It is dismissed before the follow-up action
                    // runs, so that action never sees it still showing.
                    val dialog = data as Dialog
                    dialog.dismiss()
                    (callback as ActionFunction).invoke()
                } else {
                    // The shake is the only feedback when not connected, and the dialog stays open
                    // so the user can try again.
                    val anim = AnimationUtils.loadAnimation(context, R.anim.shake)
                    (holder as PromptDialogBinding).rootView.startAnimation(anim)
                }
            }
            // Same steps as kind 0 but with a search field: the adapter's extra also gets the
            // country list (CountryModel), and typed text is passed to the adapter through TextWatcherAdapter.
            2 -> {
                // The same I_2 holder and binding are wrapped in SwitchLambda mode 3, which the
                // adapter's click handler then uses.
                val binding = callback as NativeBannerBinding
                val selector = SwitchLambda(3, holder as I_2, binding)
                val server = data as List<*>

                // Bind the sheet's views; the first missing one is reported by its resource name
                val view = context.layoutInflater.inflate(R.layout.bottom_sheet_search, null, false)
                var missingId = R.id.list
                val list = AppConfig.findChildViewById(view, R.id.list) as RecyclerView?
                if (list != null) {
                    missingId = R.id.dismiss
                    val dismiss = AppConfig.findChildViewById(view, R.id.dismiss) as ImageView?
                    if (dismiss != null) {
                        // dialog_close, like the navigation bar and the title below, is only
                        // checked for presence. Unlike kind 0, the title text is not set here.
                        missingId = R.id.dialog_close
                        if ((AppConfig.findChildViewById(view, R.id.dialog_close) as ImageView?) != null) {
                            missingId = R.id.sheet_navigation_bar
                            if ((AppConfig.findChildViewById(view, R.id.sheet_navigation_bar) as NavigationBar?) != null) {
                                missingId = R.id.search_bar
                                val searchBar = AppConfig.findChildViewById(view, R.id.search_bar) as EditText?
                                if (searchBar != null) {
                                    missingId = R.id.txt_title
                                    if ((AppConfig.findChildViewById(view, R.id.txt_title) as MaterialTextView?) != null) {
                                        val layout = view as ConstraintLayout
                                        // The search field, not the title, is passed to
                                        // TextLayoutBinding here.
                                        TextLayoutBinding(layout, list, dismiss, searchBar, 5)
                                        val sheet = SheetDialog(context)
                                        sheet.setContentView(layout)
                                        sheet.window?.setBackgroundDrawable(
                                            ColorDrawable(context.resources.getColor(R.color.dialog_background, context.theme))
                                        )

                                        val behavior = BottomSheetBehavior.from(layout.parent as View)
                                        behavior.setState(4)

                                        val ad = CountryAdapter(SwitchLambda(5, selector, sheet), 0.toByte())
                                        sheet.setDismissCallback { ProviderFactory(1).invoke() }

                                        ViewUtils.setClickAction(dismiss, DialogHideAction(sheet, 6))

                                        list.adapter = ad
                                        // The same list serves as both the shown items and the
                                        // extra. The search watcher below works against this
                                        // adapter.
                                        ad.items = server
                                        ad.extra = server
                                        ad.notifyDataSetChanged()

                                        // Each edit of the search field is passed to the adapter
                                        // through TextWatcherAdapter mode 1.
                                        searchBar.addTextChangedListener(TextWatcherAdapter(ad, 1))
                                        list.addOnScrollListener(ScrollAwareListener(behavior, 0))
                                        // Focus changes on the search field are reported to the
                                        // sheet behavior, so the sheet's state can react when the
                                        // keyboard opens.
                                        searchBar.onFocusChangeListener = BehaviorFocusListener(behavior)
                                        sheet.show()
                                        return Unit
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here. It repeats kind 1, except that the
                // shaken root comes from a TextLayoutBinding.
                if (ViewExtensions.isConnected(context)) {
                    val dialog = data as Dialog
                    dialog.dismiss()
                    (callback as ActionFunction).invoke()
                } else {
                    val anim = AnimationUtils.loadAnimation(context, R.anim.shake)
                    (holder as TextLayoutBinding).rootView.startAnimation(anim)
                }
            }
        }
        return Unit
    }
}
