// Stand-in for kotlin-reflect's LazyJavaPackageFragment under a renamed package (library internals, called members
// only; written from the callers in app/metadata/DispatchLambda.kt and app/adapter/DelegatingHolder.kt): a package
// fragment, its compiled part classes by name (read lazily) and the scope its classes are found in.
package packages

import binaries.PartClass
import classes.ClassDescriptor
import delegation.LazyValues
import javaclass.JavaClassWrapper
import names.Name
import storage.LazyValue
import kotlin.reflect.KProperty

open class PackageFragment(@JvmField val partClassesValue: LazyValue<Map<String, PartClass>>) {
    @Suppress("UNCHECKED_CAST")
    val partClasses: Map<String, PartClass>
        get() = LazyValues.getValue(partClassesValue, delegatedProperties[0]) as Map<String, PartClass>

    lateinit var components: Components

    interface Components {
        val scope: Scope
    }

    interface Scope {
        fun findClass(name: Name, javaClass: JavaClassWrapper): ClassDescriptor?
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PackageFragment::partClasses)
    }
}
