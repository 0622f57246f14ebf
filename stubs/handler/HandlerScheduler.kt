// Stand-in for the coroutine dispatcher on an Android Handler (kotlinx-coroutines-android internals under a relocated
// name): only the handler the merged cancellation lambda removes its delayed block from.
package handler

import android.os.Handler

class HandlerScheduler(val handler: Handler)
