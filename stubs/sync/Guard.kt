// Stands for an obfuscated library lock handle that a merged callback releases.
package sync

interface Guard {
    fun release()
}
