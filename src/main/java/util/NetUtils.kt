/*
 * Gathers unrelated helpers in one class. Its instance methods answer several interfaces with
 * fixed values: no cached files, no subtitle formats, a logger as the integrity service, and
 * wall-clock time. applyElevation keeps a card's rounded background in step with an elevation and
 * the card's flags, then derives the shadow padding from it. The companion holds static helpers
 * for rule lookup, OkHttp responses and protocols, cue serialization, runtime detection and header
 * filtering.
 */
package util

import android.os.Bundle
import android.os.Parcel
import androidx.cardview.widget.CardView
import androidx.media3.common.Format
import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.SubtitleParser
import cache.FileCache
import card.CardDelegate
import com.google.common.collect.ImmutableList
import integrity.Logger
import integrity.Provider
import java.io.File
import java.nio.charset.StandardCharsets
import keys.CacheKey
import kotlin.math.ceil
import okhttp3.Protocol
import okhttp3.Response
import okio.Buffer
import shadow.RoundedBackground
import shadow.ShadowMetrics
import time.Clock
import writers.CacheWriter

class NetUtils : Provider, FileCache, SubtitleParser.Factory, Clock {

    override fun createIntegrityService(): Any {
        // Builds a new Logger on every call.
        return Logger("IntegrityService")
    }

    override fun resolveFile(key: CacheKey): File? {
        // No key ever resolves to a file, and put stores nothing.
        return null
    }

    override fun put(key: CacheKey, writer: CacheWriter) {
    }

    override fun create(format: Format): SubtitleParser {
        // Reached only if a caller skips supportsFormat, which rejects every format.
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override val currentTime: Long
        get() = System.currentTimeMillis()

    override fun getCueReplacementBehavior(format: Format): Int {
        return 1
    }

    override fun supportsFormat(format: Format): Boolean {
        return false
    }

    // Syncs the card background with the elevation and updates the shadow padding.
    fun applyElevation(delegate: CardDelegate, elevation: Float) {
        // Both casts throw unless the delegate holds a RoundedBackground and a CardView.
        val background = delegate.background as RoundedBackground
        val cardView = delegate.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // Updating only on a change means repeat calls with the same values skip the bounds update
        // and redraw.
        if (elevation != background.padding ||
            background.insetForPadding != useCompatPadding ||
            background.insetForRadius != preventCornerOverlap
        ) {
            background.padding = elevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        if (!cardView.useCompatPadding) {
            delegate.setShadowPadding(0, 0, 0, 0)
            return
        }
        // Its padding now equals the elevation and serves as the maximum elevation below.
        val current = delegate.background as RoundedBackground
        val maxElevation = current.padding
        val radius = current.radius
        // ceil rounds up, so a padding of 4.2 becomes 5.
        val horizontal = ceil(
            ShadowMetrics.horizontalPadding(maxElevation, radius, cardView.preventCornerOverlap)
        ).toInt()
        val vertical = ceil(
            ShadowMetrics.verticalPadding(maxElevation, radius, cardView.preventCornerOverlap)
        ).toInt()
        delegate.setShadowPadding(horizontal, vertical, horizontal, vertical)
    }

    companion object {
        @JvmField
        var defaultInstance: NetUtils? = null

        /**
         * Volatile, so a write from one thread is seen by readers on other threads.
         */
        @JvmField
        @Volatile
        var cachedInstance: NetUtils? = null

        // Binary search over newline-separated, sorted rules for the given labels.
        @JvmStatic
        fun findRule(rules: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // Rules must be lines in ascending byte order, each ending in a newline, including the
            // last. Labels from labelIndex on are matched as if joined with dots.
            var low = 0
            var high = rules.size
            while (low < high) {
                var mid = (low + high) / 2
                // Back up to the newline before the current line.
                while (mid > -1 && rules[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val lineStart = mid + 1
                // Starts at 1, so each line is taken to hold at least one byte before its newline.
                var lineLength = 1
                while (rules[lineStart + lineLength] != '\n'.code.toByte()) {
                    lineLength++
                }
                val lineEnd = lineStart + lineLength

                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var ruleByteIndex = 0
                var compareResult: Int
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        // Masking with 0xff compares bytes as unsigned values.
                        labelByte = labels[currentLabel][labelByteIndex].toInt() and 0xff
                    }
                    val ruleByte = rules[lineStart + ruleByteIndex].toInt() and 0xff
                    // For example, labels [co, uk] against the line com: c and o match, then the
                    // dot (46) meets m (109), which gives a negative result.
                    compareResult = labelByte - ruleByte
                    if (compareResult != 0) {
                        break
                    }
                    ruleByteIndex++
                    labelByteIndex++
                    if (ruleByteIndex == lineLength) {
                        break
                    }
                    if (labels[currentLabel].size == labelByteIndex) {
                        if (currentLabel == labels.size - 1) {
                            break
                        }
                        currentLabel++
                        expectDot = true
                        // Set to -1 because the dot's pass increments it to 0.
                        labelByteIndex = -1
                    }
                }

                when {
                    // Search before this line's preceding newline.
                    compareResult < 0 -> high = mid
                    // Continue past this line's newline.
                    compareResult > 0 -> low = lineEnd + 1
                    else -> {
                        val ruleBytesLeft = lineLength - ruleByteIndex
                        var labelBytesLeft = labels[currentLabel].size - labelByteIndex
                        // At least one side is 0 here, because the loop ends on equal bytes only
                        // when the line or the last label runs out. Leaving the dots out of the
                        // count therefore never changes the result.
                        for (i in currentLabel + 1 until labels.size) {
                            labelBytesLeft += labels[i].size
                        }
                        when {
                            // For example, labels [co] against the line co.uk leave 0 label bytes
                            // and 3 line bytes, so the search moves left.
                            labelBytesLeft < ruleBytesLeft -> high = mid
                            labelBytesLeft > ruleBytesLeft -> low = lineEnd + 1
                            else -> return String(rules, lineStart, lineLength, StandardCharsets.UTF_8)
                        }
                    }
                }
            }
            return null
        }

        // Returns a copy of the response without its body.
        @JvmStatic
        fun stripBody(response: Response?): Response? {
            // Null input returns null. Otherwise a builder copy with a null body is returned, and
            // the original is not modified.
            return if (response?.body != null) {
                response.newBuilder().body(null).build()
            } else {
                response
            }
        }

        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): ArrayList<String> {
            // Drops HTTP_1_0 and keeps the order, so [HTTP_1_0, HTTP_1_1, HTTP_2] gives [http/1.1,
            // h2].
            val filtered = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol != Protocol.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val names = ArrayList<String>(filtered.size)
            for (protocol in filtered) {
                names.add(protocol.toString())
            }
            return names
        }

        // Each protocol name is written with a one-byte length prefix.
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer()
            for (name in protocolNames(protocols)) {
                // Only the low 8 bits of the length are written, so [HTTP_2] encodes as 2 followed
                // by h2.
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun encodeCues(cues: ImmutableList<Cue>, durationUs: Long): ByteArray {
            // The cue list goes under key c and the duration in microseconds under d; a decoder
            // must read the same keys.
            val bundledCues = ArrayList<Bundle>(cues.size)
            for (cue in cues) {
                bundledCues.add(cue.toSerializableBundle())
            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("c", bundledCues)
            bundle.putLong("d", durationUs)
            val parcel = Parcel.obtain()
            parcel.writeBundle(bundle)
            val bytes = parcel.marshall()
            // The parcel is recycled only after marshall has produced the returned bytes.
            parcel.recycle()
            return bytes
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // A missing property gives null, so the result is false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        // True unless the header is a hop-by-hop header.
        @JvmStatic
        fun isEndToEndHeader(name: String?): Boolean {
            // The match ignores case, so keep-alive is hop-by-hop; a null name counts as
            // end-to-end.
            return !"Connection".equals(name, ignoreCase = true) &&
                !"Keep-Alive".equals(name, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(name, ignoreCase = true) &&
                !"Proxy-Authorization".equals(name, ignoreCase = true) &&
                !"TE".equals(name, ignoreCase = true) &&
                !"Trailers".equals(name, ignoreCase = true) &&
                !"Transfer-Encoding".equals(name, ignoreCase = true) &&
                !"Upgrade".equals(name, ignoreCase = true)
        }
    }
}
