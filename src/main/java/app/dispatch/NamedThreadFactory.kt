/*
 * Each call makes a new thread named name that has not been started; the caller starts it.
 */
package app.dispatch

import android.os.Process
import java.util.concurrent.ThreadFactory

/**
 * Makes threads named [name]; kind 2 runs them at background priority (EmojiInitializer's loading executor).
 */
class NamedThreadFactory(val name: String, val kind: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        return when (kind) {
            2 -> Thread({
                // The one-argument setThreadPriority changes the calling thread, so it runs inside
                // the new thread, before the task.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                runnable.run()
            }, name)
            else -> Thread(runnable, name)
        }
    }
}
