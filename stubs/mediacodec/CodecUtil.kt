// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/transfer/DispatchAdapter.kt): decoder lookup helpers.
package mediacodec

import media.Format

/**
 * Dolby Vision gives null here, while media3 maps it to a base video codec.
 */
object CodecUtil {
    /** The MIME type a decoder for a base format also plays this format under (E-AC-3 JOC plays on E-AC-3), or null. */
    @JvmStatic
    fun alternativeMimeType(format: Format): String? =
        when (format.sampleMimeType) {
            "audio/eac3-joc" -> "audio/eac3"
            else -> null
        }
}
