// Stand-in for a shadowsocks-android plugin entry (not served here): the plugin's id.
package com.github.shadowsocks.plugin

class Plugin(val id: String)
