package app.lang

/** Kotlin's Pair under the name the decompiled code gives it (ActionLambda reads first and second). */
typealias DataPair = Pair<*, *>
