// Stand-in for Glide's disk-cache interface under a relocated name (library internals as the app's
// merged class sees them): only the members util.NetUtils implements.
package cache

import java.io.File
import keys.CacheKey
import writers.CacheWriter

interface FileCache {
    fun resolveFile(key: CacheKey): File?

    fun put(key: CacheKey, writer: CacheWriter)
}
