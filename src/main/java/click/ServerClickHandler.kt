/*
 * Each handler is made for one row and captures that row's server and binding. On invoke it casts
 * the binding by kind, swaps the row's indicator image to server_selected, and only then hands the
 * server to the adapter.
 */
package click

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.widget.ImageView
import app.server.ServerModel
import app.servers2.ServerAdapter
import app.ui.binding.NativeAdShimmerBinding
import app.ui.binding.NavigationBarBinding

/**
 * Click on a server row of [ServerAdapter]; [kind] says which row layout [binding] is: 14 for the
 * mode 0 row (NativeAdShimmerBinding), 15 for the mode 1 row (NavigationBarBinding). The tapped
 * row shows the selected check at once, then the adapter's callback gets the server.
 */
class ServerClickHandler(
    @JvmField val server: ServerModel,
    @JvmField val binding: Any,
    @JvmField val adapter: ServerAdapter,
    @JvmField val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Only 14 is matched here. Every other kind is cast as NavigationBarBinding, so a
            // binding of any other type throws ClassCastException.
            14 -> {
                (binding as NativeAdShimmerBinding).fourthView.let { (it as ImageView).setImageResource(R.drawable.server_selected) }
                adapter.onServerClick(server)
            }
            else -> {
                (binding as NavigationBarBinding).quickAction.let { (it as ImageView).setImageResource(R.drawable.server_selected) }
                adapter.onServerClick(server)
            }
        }
    }
}
