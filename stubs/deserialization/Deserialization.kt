// Stand-in for kotlin-reflect's deserialization pieces under renamed names (library internals, called members only;
// written from the callers in app/settings/lambda/SwitchedLambda.kt): the deserialization context (components and name resolver), the annotation loader, and the type
// deserializer holding a context.
package deserialization

import proto.EnumEntryProto
import proto.TypeProto
import protonames.NameResolver

class DeserializationContext(val components: Any, val nameResolver: Any)

interface AnnotationLoader {
    fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): List<Any?>

    fun loadEnumEntryAnnotations(container: Any?, proto: EnumEntryProto): List<Any?>
}

class TypeDeserializer(val context: DeserializationContext)
