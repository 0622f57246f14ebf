package app.prefetch

import config.ConfigApi
import errors.ErrorWrapper
import faults.ErrorWrapperAlt
import org.chromium.support_lib_boundary.PrefetchOperationCallbackBoundaryInterface

/**
 * Implements the support-library prefetch callback boundary; the delegate is held but never read
 * by either callback method.
 */
class PrefetchOperationCallback(@JvmField val delegate: ConfigApi) : PrefetchOperationCallbackBoundaryInterface {
    override fun onSuccess() {
        // Nothing is reported on success.
    }

    override fun onFailure(type: Int, message: String?, code: Int) {
        // The failure is wrapped but not passed on.
        when (type) {
            // Type 1 selects ErrorWrapper; every other type, including 0 and negatives, falls to
            // ErrorWrapperAlt. The code argument is ignored.
            1 -> ErrorWrapper(message)
            else -> ErrorWrapperAlt(message)
        }
    }

}
