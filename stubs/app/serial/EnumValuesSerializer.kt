// Stand-in for kotlinx.serialization's enum serializer (internal to the library, so not reachable from here) under its
// renamed name, with the members compiled code reads (ActionLambda kind 15): the enum constants and the descriptor it was
// given, null when the descriptor is to be built from the constants.
package app.serial

import app.serial.descriptors.EnumTypeDescriptor

class EnumValuesSerializer(val values: Array<out Enum<*>>, val descriptor: EnumTypeDescriptor?)
