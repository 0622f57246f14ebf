// Stand-in for the shadowsocks-android profile (device-level library, not served): only the members
// the project's code calls; no library logic.
package com.github.shadowsocks.database

import text.ProfileSink

class Profile {
    companion object {
        fun a(profile: Profile, sink: ProfileSink): Any? = null
    }
}
