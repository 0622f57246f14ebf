// Stand-in for kotlin-reflect's load.java.structure.JavaAnnotation under a renamed package (library internals, called
// members only; written from the callers in app/metadata/LazyAnnotationDescriptor.kt): a Java annotation's arguments.
package javamodel

interface AnnotationModel {
    val arguments: Collection<AnnotationArgument>
}
