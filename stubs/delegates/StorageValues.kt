// Stand-in for kotlin-reflect's storage getValue helper under a renamed name (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt): the value of a
// lazily computed storage value read through a delegated property.
package delegates

import kotlin.reflect.KProperty

object StorageValues {
    @JvmStatic
    fun getValue(value: Any?, property: KProperty<*>): Any? = (value as Lazy<*>).value
}
