/*
 * Adapts a one-argument function to many targets. An index fixed at construction picks how the
 * untyped owner and argument are cast and which handler gets them. Indexes 0 to 13 forward to
 * static a methods on other classes. Index 14 appends a String to a list owner, and 15 and 16
 * react to a Boolean on the location and servers fragments. Any other index invokes a
 * ConfigCallback owner and ignores the argument.
 */
package app.parsing

import app.location.LocationPostTask
import app.servers.ServersBannerTask
import app.settings.lambda.ConfigCallback
import app.ui.binding.LocationBinding
import app.ui.binding.MainScreenBinding
import functions.ArgFunction
import com.bumptech.glide.ViewExtensions
import com.inmobi.media.Be
import com.inmobi.media.J2_2
import com.inmobi.media.Lf
import com.inmobi.media.Sa_2
import com.inmobi.media.U5_2
import com.inmobi.media.Y5_2
import com.inmobi.media.Z5
import com.inmobi.media.Z_2
import com.inmobi.media.W_2
import com.inmobi.media.a2_2
import com.inmobi.media.e6_2
import com.inmobi.media.ke
import com.inmobi.media.nf
import com.inmobi.media.pb_2
import com.inmobi.media.pi
import com.inmobi.media.qa_2
import com.inmobi.media.qb_2
import com.inmobi.media.v5_2
import com.inmobi.media.v7_2
import com.inmobi.media.wk
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.location_fragment.LocationFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.server_selection_fragment.ServersFragment
import org.json.JSONObject

class ResultDispatcher(
    @JvmField val owner: Any,
    @JvmField val index: Int,
) : ArgFunction {

    // The index selects which target the argument is handed to.
    override fun invoke(arg: Any?): Any? = when (index) {
        // An owner or argument of the wrong type for the index throws ClassCastException at the
        // cast. For indexes 6, 8 and 12, the owner's cast type differs from the class whose method
        // is called.
        0  -> Sa_2.a(  owner as Sa_2,  arg as J2_2)
        1  -> U5_2.a(  owner as U5_2,  arg as JSONObject)
        2  -> Y5_2.a(  owner as Y5_2,  arg as String)
        3  -> Z_2.a(   owner as Z_2,   arg as W_2)
        4  -> Z5.a(    owner as Z5,    arg as JSONObject)
        5  -> a2_2.a(  owner as a2_2,  arg as e6_2)
        6  -> ke.a(    owner as Be,    arg as Short)
        7  -> nf.a(    owner as nf,    arg as Throwable)
        8  -> pb_2.a(  owner as qb_2,  arg as W_2)
        9  -> pi.a(    owner as pi,    arg as Boolean)
        10 -> qa_2.a(  owner as qa_2,  arg as e6_2)
        11 -> v5_2.a(  owner as v5_2,  arg as Throwable)
        12 -> v7_2.a(  owner as Lf,    arg as pi)
        13 -> wk.a(    owner as wk,    arg as J2_2)
        14 -> {
            (owner as ArrayList<String>).add(arg as String)
            // Branches that only act return Unit, so the when still yields a value for the Any?
            // result.
            Unit
        }
        15 -> with(owner as LocationFragment) {
            // False hides both banner views, but only while the fragment is added and its binding
            // is non-null. True posts LocationPostTask to the fragment's view, and nothing runs if
            // the view is null.
            if (!(arg as Boolean)) {
                if (isAdded) {
                    binding?.let { b ->
                        val locationBinding = b as LocationBinding
                        ViewExtensions.hide(locationBinding.adaptiveBannerLayout)
                        ViewExtensions.hide(locationBinding.yandexBanner)
                    }
                }
            } else {
                view?.post(LocationPostTask(this, 1))
            }
            Unit
        }
        // This follows the same pattern as index 15, with the servers binding's frame layout and
        // banner view, and ServersBannerTask.
        16 -> with(owner as ServersFragment) {
            if (!(arg as Boolean)) {
                if (isAdded) {
                    binding?.let { b ->
                        val serversBinding = b as MainScreenBinding
                        ViewExtensions.hide(serversBinding.frameLayout)
                        ViewExtensions.hide(serversBinding.bannerAdView)
                    }
                }
            } else {
                view?.post(ServersBannerTask(this, 1))
            }
            Unit
        }
        else -> {
            (owner as ConfigCallback).invoke()
            Unit
        }
    }
}
