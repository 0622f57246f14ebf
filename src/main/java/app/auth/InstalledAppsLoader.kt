/*
 * Builds the list of launchable installed apps, leaving out this app itself. Each entry carries a
 * label, an icon and a flag that is true when the package is in the "disabled_app" string set in
 * preferences.
 */
package app.auth

import android.content.pm.PackageManager
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.AppInfo

suspend fun loadInstalledApps(ctx: EmojiInitializer): ArrayList<AppInfo> {
    val context = ctx.context
    val pm = context.packageManager
    val out = ArrayList<AppInfo>()

    val allPkgs = pm.getInstalledApplications(PackageManager.GET_META_DATA)
    for (pkg in allPkgs) {
        try {
            // Packages without a launch intent are skipped.
            if (pm.getLaunchIntentForPackage(pkg.packageName) != null &&
                pm.getLaunchIntentForPackage(pkg.packageName)!! != "" as Any
            ) {
                val label       = pkg.loadLabel(pm).toString()
                val packageName = pkg.packageName
                val icon        = pkg.loadIcon(pm)
                // The app itself is never listed
                if (packageName != context.packageName) {
                    // If prefs is null, the !! throws and the catch below drops the package, so
                    // every package is dropped and the list comes back empty.
                    val isDisabled = (AppPreferences.prefs
                        ?.getStringSet("disabled_app", LinkedHashSet<String>())
                        ?.toHashSet()
                        ?.contains(packageName))!!
                    out.add(AppInfo(packageName, label, icon, isDisabled))
                }
            }
        } catch (e: Exception) {
        }
    }

    return out
}
