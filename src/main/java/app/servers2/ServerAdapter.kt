/*
 * Lists servers in one of two row layouts fixed at construction: the constructor overload taking a
 * ResultHandler selects mode 0, and the one taking an ArgFunction selects mode 1. updateServers
 * replaces items with a duplicate-free copy and redraws everything. onCreateViewHolder and
 * onBindViewHolder then branch on mode to build and fill the matching holder. Each bound row is
 * marked by whether it matches the current server from AppPreferences, and the last row hides its
 * divider. Rows also label the protocol when enabled, show premium or type info, set a ping icon,
 * and attach a ServerClickHandler carrying the row's server, binding and this adapter.
 */
package app.servers2

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.server.ServerModel
import app.servers.ResultHandler
import app.ui.binding.NativeAdShimmerBinding
import app.ui.binding.NavigationBarBinding
import functions.ArgFunction
import click.ServerClickHandler
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.google.android.material.textview.MaterialTextView
import format.MathUtils
import ui.ViewUtils
import util.AppConfig
import java.util.Locale

class ServerAdapter :

    RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Row layout: 0 when built from a ResultHandler, 1 when built from an ArgFunction.
    val mode: Int

    /**
     * Replaced only through updateServers in the shown code. Bind reads each entry as a
     * ServerModel, and the last-row check reads its size.
     */
    var items: List<Any>


    val onServerClick: ArgFunction

    /**
     * A ResultHandler is assignable to ArgFunction, as the assignment below requires. Even so,
     * overload resolution picks this more specific constructor whenever the argument's static type
     * is ResultHandler.
     */
    constructor(onServerSelect: ResultHandler) : super() {
        mode = 0
        this.onServerClick = onServerSelect
        items = ArrayList()
    }


    /**
     * Chosen only when the argument's static type is ArgFunction, for example after an explicit
     * cast.
     */
    constructor(onServerSelect: ArgFunction) : super() {
        mode = 1
        this.onServerClick = onServerSelect
        items = ArrayList()
    }

    /**
     * distinct() drops repeats by equality, so [a, b, a] yields two rows. notifyDataSetChanged
     * then rebinds everything because the row count may change.
     */
    fun updateServers(serverCityList: List<Any>) {
        items = serverCityList.distinct()
        serverCityList.size.toString()
        notifyDataSetChanged()
    }


    /**
     * viewType is ignored: mode alone picks the layout, so every row in one adapter uses the same
     * holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                // Mode 0 rows are inflated through NativeAdShimmerBinding and wrapped in
                // ServerViewHolder2 together with this adapter.
                val binding =
                    NativeAdShimmerBinding.inflateInGroup(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                return ServerViewHolder2(this, binding)
            }


            else -> {
                // Binds the server row by hand, failing on the first missing child view.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_server, parent, false)
                // missingId advances before each lookup. If every view up to selected_image exists
                // but protocol_text is absent, the exception names protocol_text.
                var missingId = R.id.item_divider
                val divider = AppConfig.findChildViewById(view, R.id.item_divider)
                if (divider != null) {
                    missingId = R.id.ping_image
                    val pingImage = AppConfig.findChildViewById(view, R.id.ping_image) as ImageView?
                    if (pingImage != null) {
                        missingId = R.id.premium_image
                        val premiumImage = AppConfig.findChildViewById(view, R.id.premium_image) as ImageView?
                        if (premiumImage != null) {
                            missingId = R.id.selected_image
                            val selectedImage = AppConfig.findChildViewById(view, R.id.selected_image) as ImageView?
                            if (selectedImage != null) {
                                missingId = R.id.protocol_text
                                val protocolText = AppConfig.findChildViewById(view, R.id.protocol_text) as MaterialTextView?
                                if (protocolText != null) {
                                    missingId = R.id.text_view2
                                    val nameText = AppConfig.findChildViewById(view, R.id.text_view2) as MaterialTextView?
                                    if (nameText != null) {
                                        missingId = R.id.type_text
                                        val typeText = AppConfig.findChildViewById(view, R.id.type_text) as MaterialTextView?
                                        if (typeText != null) {
                                            // Slots map as read in bind: divider to actionButton,
                                            // ping to actionIcon, premium to primaryAction,
                                            // selected to quickAction, protocol to primaryTitle,
                                            // name to primarySubtitle and type to quickLabel.
                                            val binding = NavigationBarBinding(
                                                view as ConstraintLayout,
                                                divider,
                                                pingImage,
                                                premiumImage,
                                                selectedImage,
                                                protocolText,
                                                nameText,
                                                typeText
                                            )
                                            return ServerBindingHolder(this, binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a null lookup; getResourceName turns the stored ID into a
                // readable name.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

        }
    }

    /**
     * Both branches fill the same facts into different bindings. The holder cast must match the
     * class that onCreateViewHolder produced for this mode.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                holder as ServerViewHolder2
                val server = items[position] as ServerModel
                // A row is marked selected only when both the trimmed city name and the trimmed
                // protocol equal those of the current server. The same city with another protocol
                // stays unselected.
                val sameName = AppPreferences.getCurrentServer().cityName.trim().toString() ==
                    server.cityName.trim().toString()
                val protocol = server.protocol
                val binding = holder.binding
                if (sameName && AppPreferences.getCurrentServer().protocol.trim().toString() ==
                    protocol.trim().toString()
                ) {
                    (binding.fourthView as ImageView).setImageResource(R.drawable.server_selected)
                } else {
                    (binding.fourthView as ImageView).setImageResource(R.drawable.server_unselected)
                }
                val layoutPosition = holder.layoutPosition
                val adapter = holder.adapter
                // Example: with 3 items, the row at layout position 2 is last and hides its
                // divider, while positions 0 and 1 show it.
                val isLast = layoutPosition == adapter.items.size - 1
                val divider = binding.firstView
                divider.visibility = if (isLast) View.GONE else View.VISIBLE
                (binding.secondText as MaterialTextView).text = server.cityName
                val flag = binding.imageView
                ViewExtensions.loadImage(server.flag, flag)
                val tvProtocol = binding.firstText as MaterialTextView
                if (AppPreferences.isProtocolLabelEnabled() == true) {
                    // Lowercasing with Locale.ROOT keeps matching stable across device locales, so
                    // OpenVPN gives the (OV) prefix. Any unlisted protocol gets (--), and each
                    // prefix is joined to the configured suffix.
                    val label = when (protocol.lowercase(Locale.ROOT)) {
                        "shadowsocks" -> MathUtils.concat("(SS) ", AppPreferences.getProtocolSuffix())
                        "openvpn" -> MathUtils.concat("(OV) ", AppPreferences.getProtocolSuffix())
                        "amnezia" -> MathUtils.concat("(AZ) ", AppPreferences.getProtocolSuffix())
                        "ikev2" -> MathUtils.concat("(IK) ", AppPreferences.getProtocolSuffix())
                        else -> MathUtils.concat("(--) ", AppPreferences.getProtocolSuffix())
                    }
                    tvProtocol.text = label
                    ViewExtensions.show(tvProtocol)
                } else {
                    ViewExtensions.hide(tvProtocol)
                }
                // The comparison is exact and case-sensitive, so only the lowercase string premium
                // shows the premium icon instead of the type text.
                val isPremium = server.serverType == "premium"
                val tvServerType = binding.thirdText as MaterialTextView
                val imgPremium = binding.thirdView as ImageView
                if (isPremium) {
                    ViewExtensions.show(imgPremium)
                    ViewExtensions.hide(tvServerType)
                } else {
                    ViewExtensions.hide(imgPremium)
                    ViewExtensions.show(tvServerType)
                }
                val imgPing = binding.secondView as ImageView
                ViewExtensions.setPingIcon(imgPing, server.ping)
                val root = binding.rootGroup as ConstraintLayout
                // A new handler is built on each bind so it carries this row's server, binding and
                // adapter.
                ViewUtils.setSafeClickListener(root, ServerClickHandler(server, binding, adapter, 14))
            }


            else -> {
                holder as ServerBindingHolder
                // Mode 1 rows repeat the same selection and divider checks, reading their views
                // through the named NavigationBarBinding slots.
                val server = items[position] as ServerModel
                val sameName = AppPreferences.getCurrentServer().cityName.trim().toString() ==
                    server.cityName.trim().toString()
                val protocol = server.protocol
                val binding = holder.binding
                if (sameName && AppPreferences.getCurrentServer().protocol.trim().toString() ==
                    protocol.trim().toString()
                ) {
                    (binding.quickAction as ImageView).setImageResource(R.drawable.server_selected)
                } else {
                    (binding.quickAction as ImageView).setImageResource(R.drawable.server_unselected)
                }
                val layoutPosition = holder.layoutPosition
                val adapter = holder.adapter
                val isLast = layoutPosition == adapter.items.size - 1
                val divider = binding.actionButton
                divider.visibility = if (isLast) View.GONE else View.VISIBLE
                binding.primarySubtitle.text = server.cityName
                val tvProtocol: TextView = binding.primaryTitle
                if (AppPreferences.isProtocolLabelEnabled() == true) {
                    val label = when (protocol.lowercase(Locale.ROOT)) {
                        "shadowsocks" -> MathUtils.concat("(SS) ", AppPreferences.getProtocolSuffix())
                        "openvpn" -> MathUtils.concat("(OV) ", AppPreferences.getProtocolSuffix())
                        "amnezia" -> MathUtils.concat("(AZ) ", AppPreferences.getProtocolSuffix())
                        "ikev2" -> MathUtils.concat("(IK) ", AppPreferences.getProtocolSuffix())
                        else -> MathUtils.concat("(--) ", AppPreferences.getProtocolSuffix())
                    }
                    tvProtocol.text = label
                } else {
                    ViewExtensions.hide(tvProtocol)
                }
                val serverType = server.serverType
                val imgPremium = binding.primaryAction as ImageView
                val tvServerType = binding.quickLabel
                // There are three cases. Premium shows the icon only, free shows the label with
                // the free string, and any other type shows the label with whatever text it
                // already holds.
                if (serverType == "premium") {
                    ViewExtensions.show(imgPremium)
                    ViewExtensions.hide(tvServerType)
                } else if (serverType == "free") {
                    ViewExtensions.hide(imgPremium)
                    ViewExtensions.show(tvServerType)
                    tvServerType.text = tvServerType.context.getString(R.string.free)
                } else {
                    ViewExtensions.hide(imgPremium)
                    ViewExtensions.show(tvServerType)
                }
                val imgPing = binding.actionIcon
                ViewExtensions.setPingIcon(imgPing, server.ping)
                val root = binding.root
                ViewUtils.setSafeClickListener(root, ServerClickHandler(server, binding, adapter, 15))
            }

        }
    }


    /**
     * Both modes count the same de-duplicated items list.
     */
    override fun getItemCount(): Int =

        when (mode) {
            0 -> {
                items.size
            }


            else -> {
                items.size
            }
        }


}
