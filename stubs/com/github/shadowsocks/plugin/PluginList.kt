// Stand-in for shadowsocks-android's PluginList (not served here): its renamed helper a keys a plugin by its id.
package com.github.shadowsocks.plugin

object PluginList {
    fun a(plugin: Plugin): String = plugin.id
}
