// Stand-in for the next-gen Google Mobile Ads SDK's signal buffer (obfuscated SDK internals, not served): the collected
// signals by name; written from several scopes at once.
package app.signals

import java.util.concurrent.ConcurrentHashMap

class SignalBuffer {
  @JvmField val signals: MutableMap<String, Any> = ConcurrentHashMap()
}
