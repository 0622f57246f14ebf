// Stand-in for a kotlinx.serialization descriptor implementation under its renamed name, with the
// members compiled code reads (SwitchingFunction case 16): its element names and descriptors.
package descriptors

class DescriptorHolder(val elementNames: Array<String>, val elementDescriptors: Array<Descriptor>)
