// Stand-ins for the next-gen Google Mobile Ads SDK's signal-collection internals (obfuscated SDK internals, not served) that
// app.signals.SignalCollector uses: only the members the project's code calls; no SDK logic.
package ads_mobile_sdk

import ads.util.FlagSource
import app.signals.SignalBuffer
import core.Outcome
import core.SignalUpdate
import java.io.Closeable
import kotlin.time.Duration

/** The SDK's flags: typed flag reads plus the signal-collection timeouts. */
abstract class cn0(flagSource: FlagSource) : hm(flagSource) {
  /** Timeout of a whole signal collection. */
  abstract fun p0(): Duration

  /** Minimum per-source timeout in integration tests. */
  abstract fun s0(): Duration
}

/** Ids of signal sources; a(id) gives the source of a numeric id, null when unknown. */
enum class pr0 {
  UNKNOWN;

  companion object {
    @JvmStatic
    fun a(id: Int): pr0? = entries.getOrNull(id)
  }
}

/** Whether a source is fetched in line or concurrently. */
enum class us2 { SYNC, ASYNC }

/** Whether a source's failure fails the request. */
enum class pt2 { OPTIONAL, REQUIRED }

/** Runtime environment of the SDK. */
enum class ho { PRODUCTION, INTEGRATION_TEST }

/** Names of traced spans. */
enum class jr0 { CUI_NAME_SIGNAL_UPDATE_SIGNALS, CUI_NAME_ADREQUEST_SIGNALS }

/** Error codes of failed outcomes. */
enum class i71 { INTERNAL_ERROR }

/** A signal source's configuration. */
abstract class wu2 {
  /** Which scope an async fetch runs on. */
  enum class Runner { BACKGROUND, UI }

  /** The source's identity. */
  interface Source {
    fun a(): pr0
  }

  /** Optional check whether the source is enabled. */
  @JvmField var e: (() -> Boolean)? = null

  /** How the source is fetched. */
  abstract val b: us2

  /** Where an async fetch runs. */
  abstract val c: Runner

  abstract fun b(): Source

  /** The source's fetch timeout. */
  abstract fun c(): Duration

  /** Fetches the source's signals. */
  abstract suspend fun d(): Outcome

  /** Whether the source is required. */
  abstract fun a(): pt2
}

/** A source config backed by an adapter that may already hold its update. */
abstract class dp : wu2() {
  /** The adapter. */
  abstract class Adapter {
    /** The update the adapter already holds, or null. */
    abstract fun k(): SignalUpdate?

    abstract fun a(): pr0
  }

  abstract val f: Adapter
}

/** The signal source a trace context is about. */
class ku2(@JvmField val source: pr0, @JvmField val extra: Any?, @JvmField val mask: Int)

/** Tracing: spans by name, and the current trace context. */
class x43 {
  /** A traced span; it keeps the throwables reported to it. */
  class Span(@JvmField val name: jr0, @JvmField val attributes: List<Any?>, @JvmField val root: Boolean) : Closeable {
    @JvmField val errors: MutableList<Throwable> = ArrayList()
    @JvmField val seen: MutableList<Throwable> = ArrayList()
    @JvmField var closed = false

    /** Records t as the span's error. */
    fun a(t: Throwable) {
      errors.add(t)
    }

    /** Notes that t passed through the span. */
    fun b(t: Throwable) {
      seen.add(t)
    }

    override fun close() {
      closed = true
    }
  }

  /** The trace context's fields. */
  class Context {
    @JvmField var t: Any? = null
  }

  private val context = Context()

  fun e(): Context = context

  companion object {
    private val current = x43()

    @JvmStatic
    fun a(name: jr0, attributes: List<Any?>, root: Boolean): Span = Span(name, attributes, root)

    @JvmStatic
    fun a(): x43 = current
  }
}

/** Base of the SDK's signal-collection exceptions. */
open class uq0(cause: Throwable? = null) : Exception(cause)

/** A timeout wrapped for the caller. */
class yr0(cause: Throwable) : uq0(cause)

/** A cancellation wrapped for the caller. */
class vp0(cause: Throwable) : uq0(cause)

/** Any other failure wrapped for the caller. */
class cq0(cause: Throwable) : uq0(cause)

/** A required signal failed; a is the message. */
class is2(@JvmField val a: String) : Exception(a)

/** A failed outcome. */
open class jq0 : Outcome()

/** A failure from an exception. */
class kq0(@JvmField val error: Throwable, @JvmField val code: Any?, @JvmField val message: String?, @JvmField val mask: Int) : jq0()

/** A failure with a message and an error code. */
class nq0(@JvmField val message: String?, @JvmField val code: i71) : jq0()

/** A failure by timeout. */
class qq0(@JvmField val error: Throwable, @JvmField val mask: Int) : jq0()

/** A successful outcome holding its value. */
class pq0(private val value: Any?) : Outcome() {
  fun a(): Any? = value
}

/** Reports a failed outcome. */
object m53 {
  @JvmStatic
  fun a(failure: jq0, fatal: Boolean) {}
}
