/*
 * Inflates the account screen layout and builds an AccountFragmentBinding from it, after checking
 * that every required child view exists. Before each lookup the code records that lookup's id in
 * missingId and then searches the inflated tree. When a lookup returns null, the nested chain
 * stops and the code after it throws with that id's resource name. Several views are only required
 * to be present and are not passed to the binding. The object's invoke takes a layout inflater, an
 * optional parent and an attach flag, the usual inflate-style signature.
 */
package app.account.screen

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AccountFragmentBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import config.AppConfig as ViewLookup

/**
 * As a function object it can be passed wherever a factory taking an inflater, an optional parent
 * and an attach flag is expected.
 */
object AccountFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> AccountFragmentBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): AccountFragmentBinding {
        // Inflating with the attach argument false returns the layout's own root, so the lookups
        // below search that root rather than the container.
        val view = inflater.inflate(R.layout.fragment_account, container, false)
        if (attachToParent) {
            // A container is required when attaching; a null container with the flag set to true
            // throws here, before any view is checked.
            container!!.addView(view)
        }
        // Id reported when a required child view is missing
        var missingId = R.id.btn_back_image
        // If a view has this id but a different type, the nullable cast throws ClassCastException
        // instead of the missing-view exception below.
        val backButton = ViewLookup.findChildViewById(view, R.id.btn_back_image) as ImageButton?
        if (backButton != null) {
            // missingId is advanced just before each lookup, so when a lookup fails, the value
            // left here is exactly the id that was not found.
            missingId = R.id.button_detail_buy_package
            val buttonDetailBuyPackage = ViewLookup.findChildViewById(view, R.id.button_detail_buy_package) as MaterialButton?
            if (buttonDetailBuyPackage != null) {
                missingId = R.id.button_detail_minutes
                val buttonDetailMinutes = ViewLookup.findChildViewById(view, R.id.button_detail_minutes) as MaterialButton?
                if (buttonDetailMinutes != null) {
                    missingId = R.id.button_detail_see_device
                    val buttonDetailSeeDevice = ViewLookup.findChildViewById(view, R.id.button_detail_see_device) as MaterialButton?
                    if (buttonDetailSeeDevice != null) {
                        missingId = R.id.account_header
                        // The header, plan and devices sections are only checked for presence;
                        // none of them is handed to the binding.
                        if ((ViewLookup.findChildViewById(view, R.id.account_header) as ConstraintLayout?) != null) {
                            missingId = R.id.account_plan
                            if ((ViewLookup.findChildViewById(view, R.id.account_plan) as ConstraintLayout?) != null) {
                                missingId = R.id.account_devices
                                if ((ViewLookup.findChildViewById(view, R.id.account_devices) as ConstraintLayout?) != null) {
                                    missingId = R.id.devices_list
                                    // Unlike the section containers around it, the devices list is
                                    // kept and passed to the binding.
                                    val devicesList = ViewLookup.findChildViewById(view, R.id.devices_list) as RecyclerView?
                                    if (devicesList != null) {
                                        missingId = R.id.account_avatar
                                        // The avatar is required but not stored, like the progress
                                        // bar, the email text and the plan text further down.
                                        if ((ViewLookup.findChildViewById(view, R.id.account_avatar) as AppCompatImageView?) != null) {
                                            missingId = R.id.image_flag
                                            val imageFlag = ViewLookup.findChildViewById(view, R.id.image_flag) as AppCompatImageView?
                                            if (imageFlag != null) {
                                                missingId = R.id.image_status
                                                val imageStatus = ViewLookup.findChildViewById(view, R.id.image_status) as ImageView?
                                                if (imageStatus != null) {
                                                    missingId = R.id.loading_anim
                                                    val loadingAnim = ViewLookup.findChildViewById(view, R.id.loading_anim) as ConstraintLayout?
                                                    if (loadingAnim != null) {
                                                        missingId = R.id.loading_container
                                                        val loadingContainer = ViewLookup.findChildViewById(view, R.id.loading_container) as ConstraintLayout?
                                                        if (loadingContainer != null) {
                                                            missingId = R.id.account_progress
                                                            if ((ViewLookup.findChildViewById(view, R.id.account_progress) as ProgressBar?) != null) {
                                                                missingId = R.id.account_divider
                                                                // The divider is not cast, so a view of any type is
                                                                // accepted under this id.
                                                                val dividerView = ViewLookup.findChildViewById(view, R.id.account_divider)
                                                                if (dividerView != null) {
                                                                    missingId = R.id.text_detail_value_expire
                                                                    val textDetailValueExpire = ViewLookup.findChildViewById(view, R.id.text_detail_value_expire) as TextView?
                                                                    if (textDetailValueExpire != null) {
                                                                        missingId = R.id.text_package_minute
                                                                        val textPackageMinute = ViewLookup.findChildViewById(view, R.id.text_package_minute) as MaterialTextView?
                                                                        if (textPackageMinute != null) {
                                                                            missingId = R.id.txt_account_email
                                                                            if ((ViewLookup.findChildViewById(view, R.id.txt_account_email) as MaterialTextView?) != null) {
                                                                                missingId = R.id.text_package_minute_subtitle
                                                                                val textPackageMinuteSubtitle = ViewLookup.findChildViewById(view, R.id.text_package_minute_subtitle) as MaterialTextView?
                                                                                if (textPackageMinuteSubtitle != null) {
                                                                                    missingId = R.id.txt_session_id
                                                                                    // The view with id txt_session_id is the one held as
                                                                                    // textProgressBar and passed last to the binding.
                                                                                    val textProgressBar = ViewLookup.findChildViewById(view, R.id.txt_session_id) as MaterialTextView?
                                                                                    if (textProgressBar != null) {
                                                                                        missingId = R.id.txt_account_plan
                                                                                        if ((ViewLookup.findChildViewById(view, R.id.txt_account_plan) as MaterialTextView?) != null) {
                                                                                            // Reached only after all 21 lookups succeed; the
                                                                                            // root is cast to ConstraintLayout and passed with
                                                                                            // the 14 stored views in the order the binding's
                                                                                            // constructor takes them.
                                                                                            return AccountFragmentBinding(
                                                                                                view as ConstraintLayout,
                                                                                                backButton, buttonDetailBuyPackage, buttonDetailMinutes, buttonDetailSeeDevice,
                                                                                                devicesList, imageFlag, imageStatus, loadingAnim, loadingContainer,
                                                                                                dividerView, textDetailValueExpire, textPackageMinute, textPackageMinuteSubtitle, textProgressBar
                                                                                            )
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
        // Any failed lookup falls through the nested ifs to this point, so one exception is raised
        // naming the first missing view; for example, a layout without the back button reports
        // btn_back_image.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
