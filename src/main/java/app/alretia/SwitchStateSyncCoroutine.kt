/*
 * Makes the select-all switch show a given state and then restores the fragment's
 * switchAllListener. It touches views, so it must run on the main thread, as loadAlreTia arranges.
 */
package app.alretia

import app.ui.binding.FragmentSplitBinding
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment

// Updates the switch without triggering its listener
fun syncSwitchState(alreTiaFragment: AlreTiaFragment, checked: Boolean) {
        // Does nothing when the switch already shows the wanted state.
        if (AlreTiaFragment.requireBinding(alreTiaFragment).switchAll.isChecked != checked) {
            (alreTiaFragment.binding!! as FragmentSplitBinding).switchAll.setOnCheckedChangeListener(null)
            (alreTiaFragment.binding!! as FragmentSplitBinding).switchAll.setChecked(checked)
            (alreTiaFragment.binding!! as FragmentSplitBinding).switchAll.setOnCheckedChangeListener(alreTiaFragment.switchAllListener)
        }
    }
