// Stand-in for the next-gen Google Mobile Ads SDK's error-reporting component (obfuscated SDK internals, not served): only the members the project's code calls.
package ads_mobile_sdk

import ads.util.SafeRunner

/** A [SafeRunner] that hands a caught exception with its label to the SDK's error reporter. */
interface ErrorReportingRunner : SafeRunner {
  fun reportError(label: String, exception: Exception)
}
