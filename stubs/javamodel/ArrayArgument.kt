// Stand-in for kotlin-reflect's load.java.structure.JavaArrayAnnotationArgument under a renamed package (library
// internals, called members only; written from the callers in app/metadata/DispatchLambda.kt): an array argument of a Java annotation.
package javamodel

interface ArrayArgument : AnnotationArgument {
    fun elements(): List<AnnotationArgument>
}
