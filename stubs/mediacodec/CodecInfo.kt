// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/transfer/DispatchAdapter.kt): a decoder with the MIME type it decodes and the largest channel count it takes (0 = no limit).
package mediacodec

import media.Format

class CodecInfo(val name: String, val mimeType: String, val maxChannelCount: Int) {
    fun isFormatSupported(format: Format, checkPerformance: Boolean): Boolean {
        if (format.sampleMimeType != mimeType && CodecUtil.alternativeMimeType(format) != mimeType) return false
        return maxChannelCount <= 0 || format.channelCount <= maxChannelCount
    }
}
