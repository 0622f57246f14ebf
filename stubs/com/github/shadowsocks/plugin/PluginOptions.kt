// Stand-in for the shadowsocks-android plugin options (not served here): a plugin id and its option string.
package com.github.shadowsocks.plugin

class PluginOptions(val id: String = "", val options: String = "")
