// Stand-in for kotlin-reflect's metadata NameResolver under a renamed package (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt).
package protonames

interface NameResolver {
    fun getString(index: Int): String
}
