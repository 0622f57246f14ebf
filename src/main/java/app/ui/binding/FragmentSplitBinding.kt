package app.ui.binding

/** The split tunnelling layout's binding under the name the older screen code uses. */
typealias FragmentSplitBinding = databinding.FragmentSplitTunnelBinding
