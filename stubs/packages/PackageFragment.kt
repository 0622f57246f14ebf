// Stand-in for kotlin-reflect's LazyJavaPackageFragment under a renamed package (library internals, called members
// only; written from the callers in app/metadata/DispatchLambda.kt): a package fragment and its compiled part classes by name, read lazily.
package packages

import binaries.PartClass
import delegation.LazyValues
import storage.LazyValue
import kotlin.reflect.KProperty

open class PackageFragment(@JvmField val partClassesValue: LazyValue<Map<String, PartClass>>) {
    @Suppress("UNCHECKED_CAST")
    val partClasses: Map<String, PartClass>
        get() = LazyValues.getValue(partClassesValue, delegatedProperties[0]) as Map<String, PartClass>

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PackageFragment::partClasses)
    }
}
