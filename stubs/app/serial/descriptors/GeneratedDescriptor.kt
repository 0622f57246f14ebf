// Stand-in for kotlinx.serialization's plugin-generated descriptor (internal to the library) under its renamed name, with
// the member compiled code calls (ActionLambda kind 15): addElement, which records the element names in order.
package app.serial.descriptors

open class GeneratedDescriptor(val serialName: String, val elementsCount: Int) {
    val elementNames = ArrayList<String>(elementsCount)
    val optionalElements = ArrayList<Boolean>(elementsCount)

    fun addElement(name: String, isOptional: Boolean) {
        // Past elementsCount the lists just grow, while the library's fixed-size arrays throw.
        elementNames.add(name)
        optionalElements.add(isOptional)
    }
}
