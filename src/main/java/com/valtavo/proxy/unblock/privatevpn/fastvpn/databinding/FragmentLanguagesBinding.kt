/*
 * Holds the layout's root and four child views as constructor properties. back, confirm,
 * getLanguageLl and nativeLayout are computed aliases that return those same instances, so either
 * set of names reaches the same view and nothing is duplicated.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.databinding

import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * Binding of the language list layout (fragment_languages), built by LanguagesBindingInflater. The
 * language screen's own code names the same views back, confirm, getLanguageLl and nativeLayout.
 */
class FragmentLanguagesBinding(
    private val rootView: ConstraintLayout,
    val adFrame: FrameLayout,
    val backBtn: ImageButton,
    val btnSave: MaterialButton,
    val rvLanguages: RecyclerView,
) : ViewBinding {
    val back: ImageButton get() = backBtn
    val confirm: MaterialButton get() = btnSave
    val getLanguageLl: RecyclerView get() = rvLanguages
    val nativeLayout: FrameLayout get() = adFrame

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
