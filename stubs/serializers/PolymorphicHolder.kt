// Stand-in for kotlinx.serialization's PolymorphicSerializer under its renamed name, with the members
// compiled code reads (SwitchingFunction case 15): the base class's name and the annotations.
package serializers

class PolymorphicHolder(val baseClass: BaseClass, var annotations: List<Annotation>) {
    class BaseClass(private val name: String) {
        fun typeName(): String = name
    }
}
