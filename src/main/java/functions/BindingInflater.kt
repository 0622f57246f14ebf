package functions

/** A binding's inflate function as an untyped three-argument function: (inflater, parent, attachToParent) -> binding. */
typealias BindingInflater = (Any?, Any?, Any?) -> Any?
