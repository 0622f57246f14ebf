// Stands for kotlin.jvm.functions.Function1 under its obfuscated name (the same interface).
package ya

typealias b_2<P, R> = (P) -> R
