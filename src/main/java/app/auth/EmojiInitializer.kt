/*
 * Loads EmojiCompat metadata by handing the work to a single background thread that stops after 15
 * idle seconds. The context it keeps, chosen by kind, is also what the installed-apps loader
 * reads.
 */
package app.auth

import android.content.Context
import androidx.emoji2.text.EmojiCompat
import app.dispatch.NamedThreadFactory
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class EmojiInitializer(context: Context, kind: Int) : EmojiCompat.MetadataRepoLoader {

    // Kind 1 keeps the application context, any other kind the given context
    val context: Context = when (kind) {
        1 -> context.applicationContext
        else -> context
    }

    override fun load(callback: EmojiCompat.MetadataRepoLoaderCallback) {
        val factory = NamedThreadFactory("EmojiCompatInitializer", 2)
        // Core size 0 with maximum 1 means at most one thread runs tasks, while the deque queues
        // any extra ones.
        val executor = ThreadPoolExecutor(
            0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), factory
        )
        executor.allowCoreThreadTimeOut(true)
        executor.execute(com.unity3d.ads.d_2(this, callback, executor, 10))
    }
}
