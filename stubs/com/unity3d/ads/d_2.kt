// Stand-in for a merged runnable class under the Unity Ads package (obfuscated, not served): only kind 10, the emoji loader's background load, which the project's code starts.
package com.unity3d.ads

import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import app.auth.EmojiInitializer
import java.util.concurrent.ThreadPoolExecutor

class d_2(val target: Any, val callback: Any, val executor: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            10 -> {
                // Loads the emoji font through the default font provider config on the loader's executor; the executor
                // is shut down once the result (or failure) is handed on.
                val loader = target as EmojiInitializer
                val result = callback as EmojiCompat.MetadataRepoLoaderCallback
                val pool = executor as ThreadPoolExecutor
                try {
                    val config = DefaultEmojiCompatConfig.create(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    config.setLoadingExecutor(pool)
                    // The config's loader is protected in the library (its own loader reads it from the same package).
                    val repoLoader = EmojiCompat.Config::class.java.getDeclaredMethod("getMetadataRepoLoader")
                        .apply { isAccessible = true }
                        .invoke(config) as EmojiCompat.MetadataRepoLoader
                    repoLoader.load(object : EmojiCompat.MetadataRepoLoaderCallback() {
                        override fun onLoaded(metadataRepo: MetadataRepo) {
                            try {
                                result.onLoaded(metadataRepo)
                            } finally {
                                pool.shutdown()
                            }
                        }

                        override fun onFailed(throwable: Throwable?) {
                            try {
                                result.onFailed(throwable)
                            } finally {
                                pool.shutdown()
                            }
                        }
                    })
                } catch (t: Throwable) {
                    result.onFailed(t)
                    pool.shutdown()
                }
            }
            else -> throw IllegalArgumentException("d_2 has no kind $kind")
        }
    }
}
