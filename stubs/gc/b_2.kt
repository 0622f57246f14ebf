// Stand-in for kotlinx.serialization's context descriptor under its R8-renamed name (gc.b_2): a descriptor
// tied to the base class it is looked up for.
package gc

import descriptors.Descriptor
import serializers.PolymorphicHolder

class b_2(val original: Descriptor, val context: PolymorphicHolder.BaseClass) : Descriptor {
    override fun serialName(): String = original.serialName() + "<" + context.typeName() + ">"
}
