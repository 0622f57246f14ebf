/*
 * A callback from the apps list adapter; as a fun interface, it can be given as a lambda.
 */
package app.alretia

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.AppInfo

/** Told by the apps adapter when a row's switch is toggled. */
fun interface AppChangeListener {
    fun onAppCheckedOrUnchecked(app: AppInfo, isChecked: Boolean)
}
