// Stand-in for kotlinx.serialization's JsonNames annotation (kotlinx-serialization-json is not on the class path) under its
// renamed name: the other names an element may be read under (ActionLambda kind 16 reads names).
package app.json

@Target(AnnotationTarget.PROPERTY)
annotation class AlternativeNames(vararg val names: String)
