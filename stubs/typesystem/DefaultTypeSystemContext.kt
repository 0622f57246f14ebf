// Stand-in for kotlin-reflect's classic type-system context (SimpleClassicTypeSystemContext), handed to a type-checking run.
package typesystem

object DefaultTypeSystemContext
