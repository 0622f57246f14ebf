// Stand-in for shadowsocks-android's PluginManager (not served here): its renamed helper d gives the package a resolved plugin component comes from, c the content Uri of a plugin's provider.
package com.github.shadowsocks.plugin

import android.content.ContentResolver
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.net.Uri

object PluginManager {
    fun d(info: ResolveInfo): String? =
        (info.activityInfo ?: info.serviceInfo ?: info.providerInfo)?.packageName

    /** The content Uri a plugin's provider answers on (its authority, which must be set). */
    fun c(info: ProviderInfo): Uri =
        Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(checkNotNull(info.authority)).build()
}
