// Stand-in for kotlin-reflect's metadata protos under renamed names (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt): a type and an enum entry.
package proto

class TypeProto(val className: Int)

class EnumEntryProto(val name: Int)
