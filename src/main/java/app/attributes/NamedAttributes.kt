package app.attributes

/** A name with its attributes in insertion order (app.parcel.ParcelCreator kind 17). */
class NamedAttributes(val name: String, val attributes: Map<String, String>)
