// Stand-in for an image loader's list of MIME types whose EXIF orientation is read (library internal).
package imaging

object DecodeFormats {
    val formats: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
