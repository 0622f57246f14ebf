/*
 * Sets the select-all switch to the given state and then reattaches the fragment's listener, so
 * setting the check does not fire that listener.
 */
package app.alretia

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment

internal class SwitchAllJob(private val fragment: AlreTiaFragment, private val hidden: Boolean) {
    fun execute() {
        fragment.requireBinding().switchAll.isChecked = hidden
        fragment.binding!!.switchAll
            .setOnCheckedChangeListener(fragment.switchAllListener)
    }
}
