package app.account.screen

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
 * Inflates the account screen layout and checks every required child view, in a fixed order,
 * before building the binding.
 */
object AccountFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> AccountFragmentBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): AccountFragmentBinding {
        // Inflated without attaching so the views can be looked up first; attaching happens by
        // hand just below.
        val view = inflater.inflate(2131558428, container, false)
        if (attachToParent) {
            // A null container with attachToParent set to true throws here.
            container!!.addView(view)
        }
        // Id reported when a required child view is missing
        var missingId = 2131361932
        val backButton = ViewLookup.findChildViewById(view, 2131361932) as ImageButton?
        if (backButton != null) {
            missingId = 2131361980
            val buttonDetailBuyPackage = ViewLookup.findChildViewById(view, 2131361980) as MaterialButton?
            if (buttonDetailBuyPackage != null) {
                missingId = 2131362008
                val buttonDetailMinutes = ViewLookup.findChildViewById(view, 2131362008) as MaterialButton?
                if (buttonDetailMinutes != null) {
                    missingId = 2131362013
                    val buttonDetailSeeDevice = ViewLookup.findChildViewById(view, 2131362013) as MaterialButton?
                    if (buttonDetailSeeDevice != null) {
                        missingId = 2131362077
                        // Some views are checked for presence only and are not kept in the
                        // binding.
                        if ((ViewLookup.findChildViewById(view, 2131362077) as ConstraintLayout?) != null) {
                            missingId = 2131362079
                            if ((ViewLookup.findChildViewById(view, 2131362079) as ConstraintLayout?) != null) {
                                missingId = 2131362085
                                if ((ViewLookup.findChildViewById(view, 2131362085) as ConstraintLayout?) != null) {
                                    missingId = 2131362119
                                    val devicesList = ViewLookup.findChildViewById(view, 2131362119) as RecyclerView?
                                    if (devicesList != null) {
                                        missingId = 2131362290
                                        if ((ViewLookup.findChildViewById(view, 2131362290) as AppCompatImageView?) != null) {
                                            missingId = 2131362302
                                            val imageFlag = ViewLookup.findChildViewById(view, 2131362302) as AppCompatImageView?
                                            if (imageFlag != null) {
                                                missingId = 2131362336
                                                val imageStatus = ViewLookup.findChildViewById(view, 2131362336) as ImageView?
                                                if (imageStatus != null) {
                                                    missingId = 2131362434
                                                    val loadingAnim = ViewLookup.findChildViewById(view, 2131362434) as ConstraintLayout?
                                                    if (loadingAnim != null) {
                                                        missingId = 2131362435
                                                        val loadingContainer = ViewLookup.findChildViewById(view, 2131362435) as ConstraintLayout?
                                                        if (loadingContainer != null) {
                                                            missingId = 2131362436
                                                            if ((ViewLookup.findChildViewById(view, 2131362436) as ProgressBar?) != null) {
                                                                missingId = 2131363081
                                                                // Looked up without a cast, so any view type is
                                                                // accepted for this id.
                                                                val dividerView = ViewLookup.findChildViewById(view, 2131363081)
                                                                if (dividerView != null) {
                                                                    missingId = 2131363189
                                                                    val textDetailValueExpire = ViewLookup.findChildViewById(view, 2131363189) as TextView?
                                                                    if (textDetailValueExpire != null) {
                                                                        missingId = 2131363205
                                                                        val textPackageMinute = ViewLookup.findChildViewById(view, 2131363205) as MaterialTextView?
                                                                        if (textPackageMinute != null) {
                                                                            missingId = 2131363228
                                                                            if ((ViewLookup.findChildViewById(view, 2131363228) as MaterialTextView?) != null) {
                                                                                missingId = 2131363229
                                                                                val textPackageMinuteSubtitle = ViewLookup.findChildViewById(view, 2131363229) as MaterialTextView?
                                                                                if (textPackageMinuteSubtitle != null) {
                                                                                    missingId = 2131363257
                                                                                    val textProgressBar = ViewLookup.findChildViewById(view, 2131363257) as MaterialTextView?
                                                                                    if (textProgressBar != null) {
                                                                                        missingId = 2131363259
                                                                                        if ((ViewLookup.findChildViewById(view, 2131363259) as MaterialTextView?) != null) {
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
        // Reached only when a lookup returns null; the id is turned into a resource name to make
        // the message readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
