// Stand-in for kotlin-reflect's binary class resolution pieces under renamed names (library internals, called members
// only; written from the callers in app/settings/lambda/SwitchedLambda.kt): the resolver of deserialized descriptors and the provider of package parts.
package binary

interface DeserializedResolver

interface PartProvider {
    fun findPackageParts(packageFqName: String): List<String>
}
