// Stand-in for kotlinx.serialization's plugin-generated descriptor under its renamed name, with the
// members compiled code reads (SwitchingFunction case 20).
package generated

import descriptors.Descriptor

class GeneratedDescriptor(val elementNames: Array<String>, private val elementDescriptors: Array<Descriptor>) {
    fun getElementDescriptor(index: Int): Descriptor = elementDescriptors[index]
}
