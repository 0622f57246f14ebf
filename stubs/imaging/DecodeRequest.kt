// Stand-ins for an image loader's bitmap decoder inputs (Coil-style library internals under relocated
// names), with the members ConfigCallback kind 8 reads: the source to decode (its bytes and metadata),
// the request options and the EXIF orientation policy.
package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import okio.Source
import sizing.TargetSize

class DecodeRequest(val imageSource: ImageSource, val requestOptions: RequestOptions, val mode: ExifMode)

/** IGNORE never reads EXIF, RESPECT_PERFORMANCE only for [DecodeFormats.formats], RESPECT_ALL always. */
enum class ExifMode { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

/** FILL covers the target size, FIT fits inside it. */
enum class Scale { FILL, FIT }

class ImageSource(private val open: () -> Source, private val metadata: Any?) {
    fun openSource(): Source = open()

    /** What is known about where the bytes come from (for example a [ResolveCoroutine]), or null. */
    fun decoder(): Any? = metadata
}

class RequestOptions(
    val context: Context,
    val config: Bitmap.Config?,
    val colorSpace: ColorSpace?,
    val size: TargetSize,
    val scale: Scale,
    val allowRgb565: Boolean,
    val premultiplied: Boolean,
    val onlyDownscale: Boolean,
)
