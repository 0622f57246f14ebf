// Stand-in for kotlin.properties.ReadOnlyProperty under a relocated name (library internals, called members only; written from the callers in app/metadata/DispatchLambda.kt):
// reads a delegated property of thisRef.
package delegates

import kotlin.reflect.KProperty

interface PropertyDelegate<in R, out T> {
    fun getValue(thisRef: R, property: KProperty<*>): T
}
