/*
 * Checked-change listener whose type chooses where the event goes. The class of target must match
 * the type, or the cast throws ClassCastException.
 */
package app.alretia

import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment
import com.yandex.div.internal.widget.SwitchView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckedChangeDispatcher(
    val target: Any,
    val type: Int
) : CompoundButton.OnCheckedChangeListener {

    @Suppress("UNCHECKED_CAST")
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val f = target as AlreTiaFragment
                // Type 0 runs onSwitchAllChanged on Dispatchers.Default inside the fragment's
                // lifecycleScope, so the work is cancelled when that lifecycle ends.
                f.lifecycleScope.launch(Dispatchers.Default) {
                    f.onSwitchAllChanged(isChecked)
                }
            }
            // Skipped when j is null.
            1 -> (target as Chip).j?.onCheckedChanged(buttonView, isChecked)
            else -> SwitchView.b(target as Function1<Boolean, Unit>, buttonView, isChecked)
        }
    }
}
