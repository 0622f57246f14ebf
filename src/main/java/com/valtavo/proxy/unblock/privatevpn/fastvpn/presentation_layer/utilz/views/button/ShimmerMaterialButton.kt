package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.button

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * The call-to-action button of the premium and native-ad layouts (button id R.id.offers_button); the code
 * uses it as a plain MaterialButton.
 */
class ShimmerMaterialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyleAttr)
