// Stand-in for Glide's disk-cache writer under a relocated name: writes one entry to a file.
package writers

import java.io.File

interface CacheWriter {
    fun write(file: File): Boolean
}
