// Stand-in for shadowsocks-android's PluginConfiguration (not served here): its renamed helper b writes one plugin's options as "id;options".
package com.github.shadowsocks.plugin

object PluginConfiguration {
    fun b(options: PluginOptions): String =
        if (options.options.isEmpty()) options.id else "${options.id};${options.options}"
}
