// Stands for the animation library's network file extension (com.airbnb.lottie.network.FileExtension, whose suffix
// field here carries the shrunk name b).
package media.cache

/**
 * toString gives the entry name here; the library's FileExtension returns the suffix.
 */
enum class b_2(@JvmField val b: String) {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz")
}
