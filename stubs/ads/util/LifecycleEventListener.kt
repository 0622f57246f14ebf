// Stand-in for the next-gen Google Mobile Ads SDK's activity lifecycle listener (SDK internals under this package, not served): the callbacks the project's code overrides.
package ads.util

interface LifecycleEventListener {
  fun dispatchCreate()
  fun dispatchStart()
  fun onResume()
  fun onPause()
  fun dispatchStop()
  fun onDestroy()
  fun dispatchRestart()
  fun dispatchUserLeaveHint()
}
