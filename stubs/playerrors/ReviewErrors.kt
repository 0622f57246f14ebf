// Stand-in for Play In-App Review's error-code tables: the name of each code and its anchor in the
// ReviewErrorCode reference page.
package playerrors

object ReviewErrors {
    @JvmField
    val names: Map<Int, String> = mapOf(
        -1 to "Play Store app is either not installed or not the official version.",
        -2 to "Call first requestReviewFlow to get the ReviewInfo.",
        -100 to "Retry with an exponential backoff. Consider filing a bug if fails consistently.",
    )

    @JvmField
    val docAnchors: Map<Int, String> = mapOf(
        -1 to "PLAY_STORE_NOT_FOUND",
        -2 to "INVALID_REQUEST",
        -100 to "INTERNAL_ERROR",
    )
}
