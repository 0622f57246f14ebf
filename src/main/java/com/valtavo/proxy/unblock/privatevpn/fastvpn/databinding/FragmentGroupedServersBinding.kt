package com.valtavo.proxy.unblock.privatevpn.fastvpn.databinding

/** The grouped servers page's binding (fragment_grouped_servers) under its generated name. */
typealias FragmentGroupedServersBinding = app.ui.binding.ServerListBinding
