package ads.util

import ads_mobile_sdk.l53
import ads_mobile_sdk.uh0
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Forwards lifecycle callbacks to every entry of the map. */
class LifecycleForwarder(
  scope: CoroutineScope,
  map: Map<String, Any>
) : uh0(scope, map), LifecycleEventListener {
  override fun dispatchCreate() {
    for (entry in b.entries) {
      val key = entry.key as String
      val value = entry.value
      a.launch(EmptyCoroutineContext, block = l53(ads_mobile_sdk.e0_2("onCreate", key, value, null), null))
    }
  }

  override fun dispatchStart() {
    for (entry in b.entries) {
      val key = entry.key as String
      val value = entry.value
      a.launch(EmptyCoroutineContext, block = l53(ads_mobile_sdk.j0_2("onStart", key, value, null), null))
    }
  }

  override fun onResume() {
    for (entry in b.entries) {
      val key = entry.key as String
      val value = entry.value
      a.launch(EmptyCoroutineContext, block = l53(ads_mobile_sdk.i0_2("onResume", key, value, null), null))
    }
  }

  override fun onPause() {
    for (entry in b.entries) {
      val key = entry.key as String
      val value = entry.value
      a.launch(EmptyCoroutineContext, block = l53(ads_mobile_sdk.g0_2("onPause", key, value, null), null))
    }
  }

  override fun dispatchStop() {
    for (entry in b.entries) {
      val key = entry.key as String
      val value = entry.value
      a.launch(EmptyCoroutineContext, block = l53(ads_mobile_sdk.k0_2("onStop", key, value, null), null))
    }
  }

  override fun onDestroy() {
    for (entry in b.entries) {
      val key = entry.key as String
      val value = entry.value
      a.launch(EmptyCoroutineContext, block = l53(ads_mobile_sdk.f0_2("onDestroy", key, value, null), null))
    }
  }

  override fun dispatchRestart() {
    for (entry in b.entries) {
      val key = entry.key as String
      val value = entry.value
      a.launch(EmptyCoroutineContext, block = l53(ads_mobile_sdk.h0_2("onRestart", key, value, null), null))
    }
  }

  override fun dispatchUserLeaveHint() {
    for (entry in b.entries) {
      val key = entry.key as String
      val value = entry.value
      a.launch(EmptyCoroutineContext, block = l53(ads_mobile_sdk.l0_2("onUserLeaveHint", key, value, null), null))
    }
  }
}
