// Stand-in for an R8-merged library helper under a renamed name: only the close member the project's code calls.
package util

object LowerCaseHelper {
    @JvmStatic
    fun close(closeable: AutoCloseable) {
        closeable.close()
    }
}
