package app.ui.binding

/** The recommended row's binding (item_recommended) under the name the older adapter code uses. */
typealias RecommendedItemBinding = TextLayoutBinding
