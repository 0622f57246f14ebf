// Stand-in for kotlin-reflect's storage getValue (the property delegate over a lazy value) under a renamed package
// (library internals, called members only; written from the callers in app/metadata/DispatchLambda.kt and LazyAnnotationDescriptor.kt): reads the lazy value.
package delegation

import storage.LazyValue
import kotlin.reflect.KProperty

object LazyValues {
    @JvmStatic
    fun getValue(value: LazyValue<*>, property: KProperty<*>): Any? = value.invoke()
}
