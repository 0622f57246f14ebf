// Stand-in for kotlinx.serialization's String serializer under its renamed name: its descriptor.
package generated

import descriptors.Descriptor
import descriptors.PolymorphicKinds
import support.DescriptorFactory

object StringDescriptorHolder {
    /**
     * The descriptor is built with PolymorphicKinds.OPEN, unlike kotlinx.serialization, whose
     * String descriptor is primitive with kind PrimitiveKind.STRING.
     */
    @JvmField
    val descriptor: Descriptor = DescriptorFactory.buildSerialDescriptor("kotlin.String", PolymorphicKinds.OPEN, arrayOf())
}
