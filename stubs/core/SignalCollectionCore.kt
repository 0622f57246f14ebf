// Stand-ins for the next-gen Google Mobile Ads SDK's signal-collection core types under a renamed package (obfuscated SDK
// internals, not served): only the members the project's code calls; no SDK logic.
package core

import ads_mobile_sdk.cn0
import app.signals.SignalBuffer
import java.util.concurrent.ConcurrentHashMap
import request.AdRequest

/** The result of a signal fetch or collection. */
abstract class Outcome

/** An exception passed on untouched by tracing. */
open class PassthroughException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** Signals a source produced, applied to the shared buffer. */
interface SignalUpdate {
  fun applyTo(buffer: SignalBuffer)
}

/** Told when signal collection for a request starts and finishes. */
interface InternalAdRequestEventEmitter {
  fun emitSignalCollectionStarted(request: AdRequest)

  fun emitSignalCollectionFinished()
}

/** Default values of flags, registered by key. */
object FlagDefaults {
  @JvmField val defaults: MutableMap<String, Any> = ConcurrentHashMap()

  @JvmStatic
  fun register(flags: cn0, key: String, default: Any) {
    defaults.putIfAbsent(key, default)
  }
}
