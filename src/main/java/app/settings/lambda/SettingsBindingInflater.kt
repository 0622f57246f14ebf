/*
 * Inflates the settings layout and binds its views into a FragmentSettingsBinding, acting as a
 * three-argument function reference to that binding's static inflate method. invoke first inflates
 * without attaching and adds the root to the parent when asked. It then looks up each required
 * child in a fixed order. The variable i holds the id being looked up, so any null lookup falls
 * through the nested checks to the final throw, which names that id. Some views are looked up only
 * to prove they exist and are not passed to the binding.
 */
package app.settings.lambda

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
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
 * The arity 3 and the signature string identify the referenced inflate(LayoutInflater, ViewGroup,
 * boolean) method; invoke below carries out that call itself.
 */
object SettingsBindingInflater : FunctionReferenceImpl(
    3,
    FragmentSettingsBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/valtavo/proxy/unblock/privatevpn/fastvpn/databinding/FragmentSettingsBinding;",
    0
), BindingInflater {

    override fun invoke(inflaterArg: Any?, parentArg: Any?, attachArg: Any?): Any {
        // Arguments arrive untyped and are cast in place: the inflater and the attach flag must be
        // non-null, while the parent may be null.
        val inflater = inflaterArg as LayoutInflater
        val parent = parentArg as ViewGroup?
        val attachToParent = attachArg as Boolean
        // With attachToParent false, the inflater still uses the parent to build the root's layout
        // params but returns the root unattached.
        val root = inflater.inflate(R.layout.fragment_settings, parent, false)
        // The root is attached by hand only after inflation. A true flag with a null parent throws
        // at parent!!.
        if (attachToParent) {
            parent!!.addView(root)
        }
        // i starts at the first id to check and is advanced just before each lookup, so it names
        // the view a failed check was waiting for. Example: if settings_item_4 is absent, the
        // chain unwinds with i set to that id. The error then reads "Missing required view with
        // ID:" followed by that resource's full name.
        var i = R.id.settings_barrier
        // The barrier is only checked for presence; the binding keeps no reference to it.
        if (AppConfig.findChildViewById<Barrier>(root, R.id.settings_barrier) != null) {
            i = R.id.settings_item_1
            val button = AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_item_1)
            // Each view that is found is kept in a local of its exact type. A null result stops
            // the descent, and no later lookups are made.
            if (button != null) {
                val button2 = AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_item_2)
                i = R.id.settings_item_3
                val button3 = AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_item_3)
                if (button3 != null) {
                    i = R.id.settings_item_4
                    val button4 = AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_item_4)
                    if (button4 != null) {
                        i = R.id.settings_item_5
                        val button5 = AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_item_5)
                        if (button5 != null) {
                            i = R.id.settings_label_1
                            // settings_label_1, and later settings_label_2 to settings_label_6,
                            // are presence checks only and are not stored.
                            if (AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_label_1) != null) {
                                i = R.id.settings_item_6
                                val button6 = AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_item_6)
                                if (button6 != null) {
                                    i = R.id.settings_item_7
                                    val button7 = AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_item_7)
                                    if (button7 != null) {
                                        i = R.id.settings_item_8
                                        val button8 = AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_item_8)
                                        if (button8 != null) {
                                            // button_detail_minutes fills the slot after
                                            // settings_item_8; the local name button9 follows that
                                            // position, not the id.
                                            i = R.id.button_detail_minutes
                                            val button9 = AppConfig.findChildViewById<MaterialTextView>(root, R.id.button_detail_minutes)
                                            if (button9 != null) {
                                                i = R.id.settings_item_10
                                                val button10 = AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_item_10)
                                                if (button10 != null) {
                                                    i = R.id.settings_item_11
                                                    val button11 = AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_item_11)
                                                    if (button11 != null) {
                                                        i = R.id.settings_item_12
                                                        val button12 = AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_item_12)
                                                        if (button12 != null) {
                                                            i = R.id.settings_item_13
                                                            val button13 = AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_item_13)
                                                            if (button13 != null) {
                                                                i = R.id.settings_label_2
                                                                if (AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_label_2) != null) {
                                                                    i = R.id.settings_item_14
                                                                    val button14 = AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_item_14)
                                                                    if (button14 != null) {
                                                                        i = R.id.settings_icon
                                                                        // Two ImageViews are kept: settings_icon and
                                                                        // image_status.
                                                                        val icon = AppConfig.findChildViewById<ImageView>(root, R.id.settings_icon)
                                                                        if (icon != null) {
                                                                            i = R.id.image_status
                                                                            val icon2 = AppConfig.findChildViewById<ImageView>(root, R.id.image_status)
                                                                            if (icon2 != null) {
                                                                                i = R.id.settings_image
                                                                                // settings_image, and further on the loading_anim
                                                                                // ProgressBar, must exist but are not handed to the
                                                                                // binding.
                                                                                if (AppConfig.findChildViewById<AppCompatImageView>(root, R.id.settings_image) != null) {
                                                                                    i = R.id.settings_line
                                                                                    // The divider is looked up as a plain View, so a
                                                                                    // view of any type under that id passes.
                                                                                    val line = AppConfig.findChildViewById<View>(root, R.id.settings_line)
                                                                                    if (line != null) {
                                                                                        i = R.id.loading_anim
                                                                                        if (AppConfig.findChildViewById<ProgressBar>(root, R.id.loading_anim) != null) {
                                                                                            i = R.id.loading_container
                                                                                            // The variable named loadingAnim holds the
                                                                                            // loading_container ConstraintLayout, not the
                                                                                            // ProgressBar checked just above. The container is
                                                                                            // what the binding receives.
                                                                                            val loadingAnim = AppConfig.findChildViewById<ConstraintLayout>(root, R.id.loading_container)
                                                                                            if (loadingAnim != null) {
                                                                                                i = R.id.settings_item_15
                                                                                                val button15 = AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_item_15)
                                                                                                if (button15 != null) {
                                                                                                    // The layout root is cast only after the earlier
                                                                                                    // lookups pass. A root of another type throws
                                                                                                    // ClassCastException here instead of the
                                                                                                    // missing-view error.
                                                                                                    val rootSettings = root as ConstraintLayout
                                                                                                    i = R.id.settings_label_3
                                                                                                    if (AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_label_3) != null) {
                                                                                                        i = R.id.settings_label_4
                                                                                                        if (AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_label_4) != null) {
                                                                                                            i = R.id.settings_label_5
                                                                                                            if (AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_label_5) != null) {
                                                                                                                i = R.id.txt_group_title
                                                                                                                // The variable named button16 holds the
                                                                                                                // txt_group_title view.
                                                                                                                val button16 = AppConfig.findChildViewById<MaterialTextView>(root, R.id.txt_group_title)
                                                                                                                if (button16 != null) {
                                                                                                                    i = R.id.settings_label_6
                                                                                                                    if (AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_label_6) != null) {
                                                                                                                        i = R.id.settings_item_17
                                                                                                                        // settings_item_17 is the last lookup. Every path
                                                                                                                        // that does not reach the return below ends at the
                                                                                                                        // throw after the nested blocks.
                                                                                                                        val button17 = AppConfig.findChildViewById<MaterialTextView>(root, R.id.settings_item_17)
                                                                                                                        if (button17 != null) {
                                                                                                                            // rootSettings is passed in two argument positions,
                                                                                                                            // once as the root, so both refer to the same
                                                                                                                            // instance. The other arguments must follow the
                                                                                                                            // constructor's parameter order; two views of the
                                                                                                                            // same type swapped would still compile.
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
        // Reached from any failed check in the chain; getResourceName turns the id in i into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(i))
    }
}
