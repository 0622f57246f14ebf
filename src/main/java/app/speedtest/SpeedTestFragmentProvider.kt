/*
 * Returns the same captured fragment on every call, for callers that expect a no-argument
 * function.
 */
package app.speedtest

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.speed_test_fragment.SpeedTestFragment

class SpeedTestFragmentProvider(val fragment: SpeedTestFragment, val kind: Int) : () -> Any {
    override operator fun invoke(): Any {
        return fragment
    }

}
