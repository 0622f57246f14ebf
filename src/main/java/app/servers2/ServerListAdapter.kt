/*
 * Shows a list of server models in a RecyclerView. Position 0 uses a header layout and every later
 * position uses a row layout. Each item shows a check mark when it matches the server saved in
 * AppPreferences. Each item can also show a short protocol label and a premium image. Tapping an
 * item passes it to the event handler, sets isFocused on the models equal to it and clears it on
 * the rest, then rebinds the whole list. serverModels is the only data source: getItemCount and
 * both bind branches read from it by position.
 */
package app.servers2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.R
import coil.Coil
import coil.request.ImageRequest
import app.server.ServerModel
import app.servers.ServersEventHandler
import ui.ViewUtils
import app.ui.binding.NativeAdBinding
import app.ui.binding.NativeAdShimmerBinding
import format.MathUtils
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import java.util.ArrayList
import java.util.Locale

class ServerListAdapter(val onServerSelect: ServersEventHandler) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Positions map one to one onto this list, including position 0. So the header shows the first
     * server and is not an extra row.
     */
    var serverModels: List<ServerModel> = ArrayList()
    /**
     * View type for every position after the first; type 0 is kept for the header.
     */
    val itemViewType = 1

    /**
     * With three servers, positions 0, 1 and 2 give types 0, 1 and 1.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        }
        return itemViewType
    }

    /**
     * Type 0 inflates the header. Any other value, not only 1, gives a ServerViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            val binding = NativeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(this, binding)
        } else run {
            val binding =
                NativeAdShimmerBinding.inflateInGroup(LayoutInflater.from(parent.context), parent)
            ServerViewHolder(this, binding)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // The header binds serverModels[0], so an empty list never reaches this line because
            // getItemCount is then 0.
            val item = serverModels[position]
            // Both the city name and the protocol must equal the saved server's after trimming.
            // Example: saved "Paris"/"openvpn" matches the model " Paris"/"openvpn" but not
            // "Paris"/"ikev2".
            val isSelected = AppPreferences.getSelectedServer().cityName.trim()
                .toString() == item.cityName.trim()
                .toString() && AppPreferences.getSelectedServer().protocol.trim()
                .toString() == item.protocol.trim().toString()
            // Hidden first; it is shown again below only when labels are on and the server is not
            // premium.
            ViewExtensions.hide(holder.binding.bodyText)
            (holder.binding.actionView as ImageView).apply {
                setImageResource(if (isSelected) R.drawable.ic_check_on else R.drawable.ic_check_off)
            }
            if (AppPreferences.isProtocolLabelEnabled() == true) {
                ViewExtensions.show(holder.binding.titleText)
                // Lowercases with Locale.ROOT so the result does not depend on the device locale.
                // "OpenVPN" becomes "(OV) " plus the suffix, and any protocol not listed gets
                // "(--) ".
                when (item.protocol.lowercase(Locale.ROOT)) {
                    "shadowsocks" -> {
                        holder.binding.titleText.text =
                            MathUtils.concat("(SS) ", AppPreferences.getProtocolSuffix())
                    }
                    "openvpn" -> {
                        holder.binding.titleText.text =
                            MathUtils.concat("(OV) ", AppPreferences.getProtocolSuffix())
                    }
                    "amnezia" -> {
                        holder.binding.titleText.text =
                            MathUtils.concat("(AZ) ", AppPreferences.getProtocolSuffix())
                    }
                    "ikev2" -> {
                        holder.binding.titleText.text =
                            MathUtils.concat("(IK) ", AppPreferences.getProtocolSuffix())
                    }
                    else -> {
                        holder.binding.titleText.text =
                            MathUtils.concat("(--) ", AppPreferences.getProtocolSuffix())
                    }
                }
                // In the header, the premium image is handled only inside the label branch. With
                // labels off, the else branch hides it together with the other extras.
                if (item.type == "premium") {
                    ViewExtensions.show(holder.binding.secondaryButton)
                    ViewExtensions.hide(holder.binding.bodyText)
                    (holder.binding.secondaryButton as ImageView).let {
                        // Asks Coil to load the placeholder drawable into this same view; the load
                        // completes asynchronously.
                        val imageLoader = Coil.imageLoader(it.context)
                        val request = ImageRequest.Builder(it.context)
                        request.data(R.drawable.placeholder)
                        request.target(it)
                        imageLoader.enqueue(request.build())
                    }
                } else {
                    ViewExtensions.hide(holder.binding.secondaryButton)
                    ViewExtensions.show(holder.binding.bodyText)
                }
            } else {
                ViewExtensions.hide(holder.binding.titleText)
                ViewExtensions.hide(holder.binding.secondaryButton)
                ViewExtensions.hide(holder.binding.bodyText)
            }
            holder.binding.rootGroup.apply {
                // The click closure holds the item from this bind, so a recycled view gets a new
                // listener on every bind.
                ViewUtils.setOnClick(this) {
                    holder.adapter.onServerSelect(item)
                    holder.adapter.serverModels.forEach {
                        // Uses ServerModel equality, so every model equal to the tapped one is
                        // focused.
                        it.isFocused = it == item
                    }
                    // Rebinds every item so each check mark and focus state is recomputed from the
                    // current data.
                    holder.adapter.notifyDataSetChanged()
                }
            }
        } else if (holder is ServerViewHolder) {
            // Row branch; it shows the city, flag, ping icon and price/premium marker that the
            // header does not show.
            val item = serverModels[position]
            val isSelected = AppPreferences.getSelectedServer().cityName.trim()
                .toString() == item.cityName.trim()
                .toString() && AppPreferences.getSelectedServer().protocol.trim()
                .toString() == item.protocol.trim().toString()
            holder.binding.mediaSlot.apply {
                setImageResource(if (isSelected) R.drawable.ic_check_on else R.drawable.ic_check_off)
            }
            holder.binding.bodyText.apply {
                text = item.cityName
            }
            holder.binding.iconImage.apply {
                ViewExtensions.loadImage(item.flag, this)
            }
            // The divider is hidden under the last item.
            holder.binding.mediaContainer.apply {
                // Uses layoutPosition and not the position argument, and compares it with the last
                // index of serverModels.
                visibility =
                    if (holder.layoutPosition == holder.adapter.serverModels.size - 1) View.GONE else View.VISIBLE
            }

            // Same label rules as the header. Here the premium image is decided separately below,
            // whether or not labels are on.
            if (AppPreferences.isProtocolLabelEnabled() == true) {
                ViewExtensions.show(holder.binding.titleText)
                when (item.protocol.lowercase(Locale.ROOT)) {
                    "shadowsocks" -> {
                        holder.binding.titleText.text =
                            MathUtils.concat("(SS) ", AppPreferences.getProtocolSuffix())
                    }
                    "openvpn" -> {
                        holder.binding.titleText.text =
                            MathUtils.concat("(OV) ", AppPreferences.getProtocolSuffix())
                    }
                    "amnezia" -> {
                        holder.binding.titleText.text =
                            MathUtils.concat("(AZ) ", AppPreferences.getProtocolSuffix())
                    }
                    "ikev2" -> {
                        holder.binding.titleText.text =
                            MathUtils.concat("(IK) ", AppPreferences.getProtocolSuffix())
                    }
                    else -> {
                        holder.binding.titleText.text =
                            MathUtils.concat("(--) ", AppPreferences.getProtocolSuffix())
                    }
                }
            } else {
                ViewExtensions.hide(holder.binding.titleText)
            }

            // Matches the type exactly and is case-sensitive. "premium" shows the image, and
            // "free" shows the localized free text. Any other type shows priceText without setting
            // its text.
            if (item.type == "premium") {
                ViewExtensions.show(holder.binding.ratingView)
                ViewExtensions.hide(holder.binding.priceText)
                holder.binding.ratingView.let {
                    val imageLoader = Coil.imageLoader(it.context)
                    val request = ImageRequest.Builder(it.context)
                    request.data(R.drawable.placeholder)
                    request.target(it)
                    imageLoader.enqueue(request.build())
                }
            } else if (item.type == "free") {
                ViewExtensions.hide(holder.binding.ratingView)
                ViewExtensions.show(holder.binding.priceText)
                holder.binding.priceText.apply {
                    text = context.getString(R.string.free)
                }
            } else {
                ViewExtensions.hide(holder.binding.ratingView)
                ViewExtensions.show(holder.binding.priceText)
            }
            holder.binding.imageSlot.apply {
                ViewExtensions.setPingIcon(this, item.ping)
            }

            holder.binding.rootGroup.apply {
                ViewUtils.setOnClick(this) {
                    holder.adapter.onServerSelect(item)
                    // Same focus update as the header: focus goes to the tapped model and is
                    // cleared on the others before the full rebind.
                    holder.adapter.serverModels.forEach {
                        it.isFocused = it == item
                    }
                    holder.adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Counts every model, including the one shown in the header.
     */
    override fun getItemCount(): Int = serverModels.size
}
