package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model

import android.graphics.drawable.Drawable

/**
 * An installed app on the split tunnelling list; isAppHidden marks it as kept out of the tunnel
 * (its package is in the "disabled_app" set).
 */
data class AppInfo(
    val packageName: String?,
    val name: String?,
    val appIcon: Drawable?,
    var isAppHidden: Boolean,
)
