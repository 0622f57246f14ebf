package functions

/**
 * A one-argument callback; the merged callback classes implement it and switch on their kind.
 */
interface ArgFunction : (Any?) -> Any?
