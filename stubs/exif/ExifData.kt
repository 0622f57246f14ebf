// Stand-in for an image loader's EXIF reader (library internal), handing on to androidx.exifinterface.
package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class ExifData(source: InputStream) {
    private val exif = ExifInterface(source)

    /** The EXIF orientation tag (1-8), or 0 when absent. */
    fun readOrientation(): Int =
        exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
}
