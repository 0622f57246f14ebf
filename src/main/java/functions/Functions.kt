package functions

/** Kotlin's function types under the names the decompiled code gives them (Function1, Function0). */
typealias ArgFunction = (Any?) -> Any?

typealias ActionFunction = () -> Any?
