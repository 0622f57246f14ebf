// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the charset text is read in when none is named (UTF-8).
package strings

object TextCharsets {
    @JvmField
    val defaultCharset: java.nio.charset.Charset = Charsets.UTF_8
}
