// Stand-in for a kotlinx.serialization descriptor-building internal under a relocated name: create makes
// the finished descriptor of a builder, with the builder's element names and the given element descriptors.
package internals

import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.DescriptorHolder

object SharedFlowHolder {
    @JvmStatic
    fun create(builder: DescriptorBuilder, elements: List<Descriptor>): DescriptorHolder =
        DescriptorHolder(builder.elementNames.toTypedArray(), elements.toTypedArray())
}
