// Bridge (called from ConnectFragment's update check): the intent that opens the update flow of a type, which the
// served AppUpdateInfo (app-update 2.1.0) keeps package-private; reached from the library's own package.
package com.google.android.play.core.appupdate

fun AppUpdateInfo.updateIntent(type: Int) = zza(AppUpdateOptions.defaultOptions(type))
