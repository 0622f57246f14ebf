// Stand-in for shadowsocks-android's PluginManager (not served here): its renamed helper d gives the package a resolved plugin component comes from.
package com.github.shadowsocks.plugin

import android.content.pm.ResolveInfo

object PluginManager {
    fun d(info: ResolveInfo): String? =
        (info.activityInfo ?: info.serviceInfo ?: info.providerInfo)?.packageName
}
