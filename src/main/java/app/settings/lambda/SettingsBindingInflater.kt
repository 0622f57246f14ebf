package app.settings.lambda

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.FragmentSettingsBinding

import com.google.android.material.textview.MaterialTextView

import functions.BindingInflater

import kotlin.jvm.internal.FunctionReferenceImpl

import views.AppConfig

/**
 * Function reference to the binding's inflate(LayoutInflater, ViewGroup, Boolean), taking three
 * arguments.
 */
object SettingsBindingInflater : FunctionReferenceImpl(
    3,
    FragmentSettingsBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/valtavo/proxy/unblock/privatevpn/fastvpn/databinding/FragmentSettingsBinding;",
    0
), BindingInflater {

    override fun invoke(inflaterArg: Any?, parentArg: Any?, attachArg: Any?): Any {
        val inflater = inflaterArg as LayoutInflater
        val parent = parentArg as ViewGroup?
        val attachToParent = attachArg as Boolean
        // Inflated with attach false and added by hand only on request, so layout params come from
        // the parent without attaching twice.
        val root = inflater.inflate(2131558491, parent, false)
        if (attachToParent) {
            // Asking to attach with a null parent throws here.
            parent!!.addView(root)
        }
        // i always holds the ID being checked, so the error at the end names the first view that
        // was missing.
        var i = 2131361936
        // Some views are only checked to be present and are not passed to the binding.
        if (AppConfig.findChildViewById<Barrier>(root, 2131361936) != null) {
            i = 2131361979
            val button = AppConfig.findChildViewById<MaterialTextView>(root, 2131361979)
            if (button != null) {
                // This view is the one lookup with no null check, so it may reach the binding as
                // null.
                val button2 = AppConfig.findChildViewById<MaterialTextView>(root, 2131361985)
                i = 2131361989
                val button3 = AppConfig.findChildViewById<MaterialTextView>(root, 2131361989)
                if (button3 != null) {
                    i = 2131361990
                    val button4 = AppConfig.findChildViewById<MaterialTextView>(root, 2131361990)
                    if (button4 != null) {
                        i = 2131361997
                        val button5 = AppConfig.findChildViewById<MaterialTextView>(root, 2131361997)
                        if (button5 != null) {
                            i = 2131361998
                            if (AppConfig.findChildViewById<MaterialTextView>(root, 2131361998) != null) {
                                i = 2131362000
                                val button6 = AppConfig.findChildViewById<MaterialTextView>(root, 2131362000)
                                if (button6 != null) {
                                    i = 2131362003
                                    val button7 = AppConfig.findChildViewById<MaterialTextView>(root, 2131362003)
                                    if (button7 != null) {
                                        i = 2131362005
                                        val button8 = AppConfig.findChildViewById<MaterialTextView>(root, 2131362005)
                                        if (button8 != null) {
                                            i = 2131362008
                                            val button9 = AppConfig.findChildViewById<MaterialTextView>(root, 2131362008)
                                            if (button9 != null) {
                                                i = 2131362011
                                                val button10 = AppConfig.findChildViewById<MaterialTextView>(root, 2131362011)
                                                if (button10 != null) {
                                                    i = 2131362012
                                                    val button11 = AppConfig.findChildViewById<MaterialTextView>(root, 2131362012)
                                                    if (button11 != null) {
                                                        i = 2131362015
                                                        val button12 = AppConfig.findChildViewById<MaterialTextView>(root, 2131362015)
                                                        if (button12 != null) {
                                                            i = 2131362017
                                                            val button13 = AppConfig.findChildViewById<MaterialTextView>(root, 2131362017)
                                                            if (button13 != null) {
                                                                i = 2131362022
                                                                if (AppConfig.findChildViewById<MaterialTextView>(root, 2131362022) != null) {
                                                                    i = 2131362037
                                                                    val button14 = AppConfig.findChildViewById<MaterialTextView>(root, 2131362037)
                                                                    if (button14 != null) {
                                                                        i = 2131362300
                                                                        val icon = AppConfig.findChildViewById<ImageView>(root, 2131362300)
                                                                        if (icon != null) {
                                                                            i = 2131362336
                                                                            val icon2 = AppConfig.findChildViewById<ImageView>(root, 2131362336)
                                                                            if (icon2 != null) {
                                                                                i = 2131362343
                                                                                if (AppConfig.findChildViewById<AppCompatImageView>(root, 2131362343) != null) {
                                                                                    i = 2131362423
                                                                                    val line = AppConfig.findChildViewById<View>(root, 2131362423)
                                                                                    if (line != null) {
                                                                                        i = 2131362434
                                                                                        if (AppConfig.findChildViewById<ProgressBar>(root, 2131362434) != null) {
                                                                                            i = 2131362435
                                                                                            val loadingAnim = AppConfig.findChildViewById<ConstraintLayout>(root, 2131362435)
                                                                                            if (loadingAnim != null) {
                                                                                                i = 2131362454
                                                                                                val button15 = AppConfig.findChildViewById<MaterialTextView>(root, 2131362454)
                                                                                                if (button15 != null) {
                                                                                                    // The root itself must be a ConstraintLayout; it is
                                                                                                    // passed both as the root and as rootSettings.
                                                                                                    val rootSettings = root as ConstraintLayout
                                                                                                    i = 2131363191
                                                                                                    if (AppConfig.findChildViewById<MaterialTextView>(root, 2131363191) != null) {
                                                                                                        i = 2131363227
                                                                                                        if (AppConfig.findChildViewById<MaterialTextView>(root, 2131363227) != null) {
                                                                                                            i = 2131363241
                                                                                                            if (AppConfig.findChildViewById<MaterialTextView>(root, 2131363241) != null) {
                                                                                                                i = 2131363252
                                                                                                                val button16 = AppConfig.findChildViewById<MaterialTextView>(root, 2131363252)
                                                                                                                if (button16 != null) {
                                                                                                                    i = 2131363258
                                                                                                                    if (AppConfig.findChildViewById<MaterialTextView>(root, 2131363258) != null) {
                                                                                                                        i = 2131363261
                                                                                                                        val button17 = AppConfig.findChildViewById<MaterialTextView>(root, 2131363261)
                                                                                                                        if (button17 != null) {
                                                                                                                            return FragmentSettingsBinding(
                                                                                                                                rootSettings,
                                                                                                                                button, button2, button3, button4, button5, button6, button7,
                                                                                                                                button8, button9, button10, button11, button12, button13, button14,
                                                                                                                                icon, icon2, line, loadingAnim, button15, rootSettings,
                                                                                                                                button16, button17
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing required view is a layout mismatch and fails at once with its resource name,
        // e.g. when a view was removed from the layout.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(i))
    }
}
