// Stand-in name for the type token the next-gen Google Mobile Ads SDK hands to its JSON reader (obfuscated SDK internals): the
// same type token as reflect.TypeReference.
package reflect

typealias TypeRef<T> = TypeReference<T>
