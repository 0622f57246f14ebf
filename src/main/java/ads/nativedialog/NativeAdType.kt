/*
 * An enum of inline native ad sizes; only a medium size is defined.
 */
package ads.nativedialog

/** The size of an inline native ad. */
enum class NativeAdType {
    NATIVE_MEDIUM,
}
