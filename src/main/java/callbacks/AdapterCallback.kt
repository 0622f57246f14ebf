/*
 * Ad code calls back through this to continue the caller's flow, and isReady lets it check first.
 */
package callbacks

/**
 * What runs after an interstitial placement: onCompleted once a shown ad is closed, onProceed
 * when no ad is shown. isReady says whether the caller can still take either.
 */
interface AdapterCallback {
    fun onProceed()

    fun isReady(): Boolean

    fun onCompleted()
}
