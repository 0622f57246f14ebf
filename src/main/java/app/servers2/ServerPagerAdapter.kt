/*
 * Supplies the two pages of the servers screen, building each page fragment with a serverType
 * argument in its Bundle. Pages are held by the ServersFragment's child fragment manager and
 * follow that fragment's lifecycle.
 */
package app.servers2

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.server_selection_fragment.ServersFragment

import app.servers.ServerListFragment
import app.servers.ServerListFragment2

/**
 * A [FragmentStateAdapter] with two pages, each showing a server list fragment
 * for its server type.
 */
class ServerPagerAdapter(val context: Context, fragment: ServersFragment) :
        FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    /**
     * Must match the number of positions that createFragment handles explicitly.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        return when (position) {
            // Any position beyond 1 falls back to a ServerListFragment with no arguments at all.
            0 -> {
                ServerListFragment().apply {
                    arguments = Bundle().apply {
                        putString("serverType", "All")
                    }
                }
            }
            1 -> {
                ServerListFragment2().apply {
                    arguments = Bundle().apply {
                        putString("serverType", "Special")
                    }
                }
            }
            else -> ServerListFragment()
        }
    }
}
