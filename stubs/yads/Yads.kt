// Stand-ins for obfuscated Yandex Mobile Ads internals (not served): two callback interfaces and
// the qf1 helper whose result callback is called. The stand-in SDK never loads anything, so the
// callback has nothing to pass on.
package yads

import functions.ArgFunction

interface ur1 {
    fun a(result: Any?)
}

interface vq2 {
    fun a(result: Any?)
}

class qf1 {
    companion object {
        @JvmStatic
        fun a(owner: qf1?, key: String?, callback: ArgFunction?, result: String?) {
        }
    }
}
