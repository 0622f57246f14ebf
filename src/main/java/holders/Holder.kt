package holders

/** A holder of the components a view model is built from. */
interface Holder
