// Stand-in for kotlin's EmptyCoroutineContext under its R8-renamed name (obfuscated library internals): b is the empty context.
package oa

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object h_2 {
  @JvmField val b: CoroutineContext = EmptyCoroutineContext
}
