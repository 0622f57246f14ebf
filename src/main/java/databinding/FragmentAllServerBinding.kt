package databinding

import app.ui.binding.MainScreenBinding

/** The all-servers screen's binding (layout fragment_all_servers) under its layout's name. */
typealias FragmentAllServerBinding = MainScreenBinding
