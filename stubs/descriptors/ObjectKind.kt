// Stand-in for kotlinx.serialization's StructureKind.OBJECT under its renamed name (the kind of object
// descriptors such as kotlin.Unit's).
package descriptors

enum class ObjectKind { OBJECT }
