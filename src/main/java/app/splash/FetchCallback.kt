package app.splash

/** Hears how a remote config fetch ended: success, and the error message when it failed. */
fun interface FetchCallback {
    operator fun invoke(success: Boolean, message: String)
}
