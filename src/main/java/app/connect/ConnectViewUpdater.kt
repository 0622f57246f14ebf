/*
 * For kind 0, refreshes the connect screen's header, ads area, subscription image and gift box to
 * match premium status, session count, region and connection state. Any other kind hands
 * ConnectFragmentAction code 2 to runOnFragment. As a Runnable, it can run later than it was
 * created, so kind 0 first checks that the fragment still has its view.
 */
package app.connect

import app.giftbox.GiftBoxManager
import app.proto.AppUtils
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment

internal class ConnectViewUpdater(private val fragment: ConnectFragment, private val kind: Int) : Runnable {
    override fun run(): Unit = with(fragment) { when (kind) {
            0 -> {
                // The view may have been destroyed before this runs, so nothing is touched unless
                // the fragment is attached and its binding exists.
                if (isAdded && _binding != null) {
                    val binding = binding!!
                    // first_session defaults to 0. If prefs is null, the !! throws.
                    val lastSession = com.bumptech.glide.AppPreferences.prefs?.getInt("first_session", 0)!!
                    val btnIapCard = binding.btnIapCard
                    val imgSubscription = binding.imgSubscription
                    val isRussian = isRestrictedRegion
                    // The gift box is offered from the second session on, or when explicitly enabled.
                    if (((lastSession >= 2) || com.bumptech.glide.AppPreferences.prefs?.getBoolean("show_gift_box", false) == true)) {
                        // Gift-box work happens only for non-premium users who are not connected.
                        // It creates a new GiftBoxManager, which code 3 in ConnectFragmentAction
                        // later reads for the stored end time.
                        if (!com.bumptech.glide.AppPreferences.isPremium() && !AppUtils.isConnected()) {
                            giftBoxManager = GiftBoxManager(requireContext())

                            if (isRussian) {
                                binding.giftBoxView.disappearWithAnimation()
                                com.bumptech.glide.ViewExtensions.hide(binding.giftBoxLayout)
                                com.bumptech.glide.ViewExtensions.hide(imgSubscription)
                                com.bumptech.glide.ViewExtensions.hide(btnIapCard)
                            } else {
                                updateGiftBox()
                            }
                        }
                    }
                    // The menu and title are shown in every case, and the ads layout only for
                    // non-premium users.
                    com.bumptech.glide.ViewExtensions.show(binding.imgMenu)
                    com.bumptech.glide.ViewExtensions.show(binding.title)
                    if (!com.bumptech.glide.AppPreferences.isPremium()) {
                        com.bumptech.glide.ViewExtensions.show(binding.adsLayout)
                    }

                    // The subscription image appears only for non-premium users outside a
                    // restricted region. Otherwise it is hidden together with the IAP card.
                    if (!com.bumptech.glide.AppPreferences.isPremium() && !isRussian) {
                        com.bumptech.glide.ViewExtensions.show(imgSubscription)
                    } else {
                        com.bumptech.glide.ViewExtensions.hide(imgSubscription)
                        com.bumptech.glide.ViewExtensions.hide(btnIapCard)
                    }
                }
            }
            else -> com.bumptech.glide.ViewExtensions.runOnFragment(fragment, ConnectFragmentAction(fragment, 2))
        }

    }
}
