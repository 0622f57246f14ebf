// Stand-in for kotlinx.serialization's buildSerialDescriptor under the renamed name compiled code
// calls: a descriptor of the given serial name.
package support

import descriptors.Descriptor

object DescriptorFactory {
    @JvmStatic
    fun buildSerialDescriptor(serialName: String, kind: Any, typeParameters: Array<Descriptor>): Descriptor =
        object : Descriptor {
            override fun serialName(): String = serialName
        }
}
