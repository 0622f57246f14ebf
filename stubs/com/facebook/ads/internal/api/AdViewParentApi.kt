// Stand-in (Meta Audience Network SDK internals, not served; called members only; written from the callers in app/adapter/DelegatingHolder.kt): the calls an ad view forwards to its parent implementation.
package com.facebook.ads.internal.api

import android.content.res.Configuration

interface AdViewParentApi {
    fun onConfigurationChanged(configuration: Configuration)
}
