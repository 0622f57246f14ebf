// Stand-in for kotlinx.serialization's buildSerialDescriptor under the renamed name compiled code
// calls: a descriptor of the given serial name; with a builder action, the action first fills a
// descriptors.DescriptorBuilder of that name (elements, annotations).
package support

import descriptors.Descriptor
import descriptors.DescriptorBuilder
import functions.ArgFunction

object DescriptorFactory {
    @JvmStatic
    fun buildSerialDescriptor(serialName: String, kind: Any, typeParameters: Array<Descriptor>): Descriptor =
        object : Descriptor {
            override fun serialName(): String = serialName
        }

    @JvmStatic
    fun buildSerialDescriptor(serialName: String, kind: Any, typeParameters: Array<Descriptor>, builderAction: ArgFunction): Descriptor {
        val builder = DescriptorBuilder(serialName)
        builderAction(builder)
        // The filled builder is dropped. kotlinx.serialization's result also keeps its elements,
        // kind and type parameters.
        return buildSerialDescriptor(serialName, kind, typeParameters)
    }
}
