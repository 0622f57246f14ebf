package ads.util

import ads_mobile_sdk.bg2
import ads_mobile_sdk.gb3
import ads_mobile_sdk.go
import ads_mobile_sdk.ik0
import ads_mobile_sdk.j73
import ads_mobile_sdk.jy2
import ads_mobile_sdk.lt1
import ads_mobile_sdk.lu2
import ads_mobile_sdk.m73
import ads_mobile_sdk.nc3
import ads_mobile_sdk.ne0
import ads_mobile_sdk.wi
import ads_mobile_sdk.za2
import ads_mobile_sdk.zt

import android.app.Activity
import android.content.Context
import android.net.NetworkCapabilities
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory
import com.google.gson.GsonBuilder

import java.util.UUID

class ServiceFactory(val kind: Int) : InstanceProvider {
  override fun get(): Any {
    return when (kind) {
      0 -> ads_mobile_sdk.y2_2()
      1 -> AdapterStatusUtils
      2 -> StateHolder()
      3 -> za2()
      4 -> UUID.randomUUID().toString().also { TextUtils2.checkProvided(it) }
      5 -> zt()
      6 -> Oc.d_2.b(0, 7, null)
      7 -> bg2()
      8 -> j73.a
      9 -> CountryCodes()
      10 -> m73.a
      11 -> EventRegistry()
      12 -> ListenerRegistry()
      13 -> wi()
      14 -> SettingsStore()
      15 -> TaskQueue()
      16 -> {
        val builder = GsonBuilder()
        builder.registerTypeAdapterFactory(AndroidBundleTypeAdapterFactory())
        builder.create()
      }
      17 -> gb3()
      18 -> jy2()
      19 -> e6.t_2()
      20 -> SignalCache()
      21 -> {
        go.a
        300_000_000
      }
      22 -> lt1()
      23 -> ads_mobile_sdk.i7_2()
      24 -> ResultCache()
      // Encoded entries, each with the parameter types it expects.
      25 -> C5.V_2.v(
        lu2(
          "",
          "",
          Context::class.java
        ),
        lu2(
          "",
          ""
        ),
        lu2(
          "",
          "",
          NetworkCapabilities::class.java,
          Long::class.javaObjectType,
          Long::class.javaObjectType
        ),
        lu2(
          "",
          "",
          String::class.java
        ),
        lu2(
          "",
          "",
          View::class.java,
          Activity::class.java
        ),
        lu2(
          "",
          "",
          DisplayMetrics::class.java,
          View::class.java
        ),
        lu2(
          "",
          "",
          Array<Long>::class.java,
          Int::class.javaObjectType
        ),
        lu2(
          "",
          ""
        ),
        lu2(
          "",
          "",
          Context::class.java,
          Int::class.javaObjectType
        ),
        lu2(
          "",
          "",
          Int::class.javaObjectType,
          Context::class.java,
          Boolean::class.javaObjectType
        ),
        lu2(
          "",
          "",
          Context::class.java
        ),
        lu2(
          "",
          "",
          Context::class.java
        ),
        lu2(
          "",
          "",
          MotionEvent::class.java,
          DisplayMetrics::class.java
        ),
        lu2(
          "",
          "",
          MotionEvent::class.java,
          DisplayMetrics::class.java
        )
      ).also { TextUtils2.checkProvided(it) }
      26 -> {
        go.a
        "1.0.0"
      }
      27 -> nc3()
      28 -> ne0()
      else -> ik0.a
    }
  }
}
