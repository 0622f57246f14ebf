package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** The scroll container of the speed-test screen (a plain ScrollView). */
class SafeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ScrollView(context, attrs)
