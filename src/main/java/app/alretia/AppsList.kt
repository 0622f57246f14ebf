/*
 * Wraps a mutable list of app entries as one data-class value.
 */
package app.alretia

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.AppInfo

data class AppsList(val apps: ArrayList<AppInfo>)
