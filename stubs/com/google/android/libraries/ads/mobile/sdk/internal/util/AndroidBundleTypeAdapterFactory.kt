// Stand-in for the next-gen Google Mobile Ads SDK's Gson adapter factory for Bundles (not served): only the members the
// project's code calls. It adapts no type, so Gson falls back to its own adapters.
package com.google.android.libraries.ads.mobile.sdk.internal.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class AndroidBundleTypeAdapterFactory : TypeAdapterFactory {
  override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? = null
}
