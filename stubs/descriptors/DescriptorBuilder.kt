// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under its renamed name, with the
// members compiled code calls: the annotations, and addElement (element with its defaults), which
// records the element's name and descriptor in order.
package descriptors

class DescriptorBuilder(val serialName: String) {
    var annotations: List<Annotation> = emptyList()
    val elementNames = ArrayList<String>()
    val elementDescriptors = ArrayList<Descriptor>()

    companion object {
        @JvmStatic
        fun addElement(builder: DescriptorBuilder, elementName: String, descriptor: Descriptor) {
            // Duplicate names are accepted here; kotlinx.serialization's builder throws
            // IllegalArgumentException for them.
            builder.elementNames.add(elementName)
            builder.elementDescriptors.add(descriptor)
        }
    }
}
