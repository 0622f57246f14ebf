// Stand-in for kotlin-reflect's renderer option property (an observable property) under a renamed package (library
// internals, called members only; written from the callers in app/metadata/DispatchLambda.kt): holds one option's value; it cannot be changed once its options are locked.
package rendering

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class OptionProperty(private var value: Any?, private val options: RendererOptions) :
    ReadWriteProperty<RendererOptions, Any?> {
    override fun getValue(thisRef: RendererOptions, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: RendererOptions, property: KProperty<*>, value: Any?) {
        check(!options.locked) { "Cannot modify readonly DescriptorRendererOptions" }
        this.value = value
    }
}
