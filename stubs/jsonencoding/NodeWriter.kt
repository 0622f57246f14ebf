// Stand-in for kotlinx.serialization-json's tree encoder under its renamed name, with the members
// compiled code calls (SwitchingFunction case 22): the tag stack, and putElement, which stores an
// element under a tag.
package jsonencoding

import jsontree.Node

class NodeWriter {
    val tags = ArrayList<Any?>()
    val content = LinkedHashMap<String, Node>()

    fun putElement(key: String, element: Node) {
        content[key] = element
    }
}
