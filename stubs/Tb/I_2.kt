// Stand-in for kotlinx.coroutines' launch under its R8-renamed name (obfuscated library internals): hands on to the real launch.
package Tb

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object I_2 {
  /** launch(context, block) in [scope] ([defaults] is the default-argument mask of the compiled call). */
  @JvmStatic
  fun p(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
    scope.launch(context, block = block)
}
