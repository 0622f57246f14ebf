// Stand-in for kotlinx.serialization's enum descriptor (internal to the library) under its renamed name: a generated
// descriptor of the enum's serial name and number of constants (ActionLambda kind 15 adds one element per constant).
package app.serial.descriptors

class EnumTypeDescriptor(serialName: String, elementsCount: Int) : GeneratedDescriptor(serialName, elementsCount)
