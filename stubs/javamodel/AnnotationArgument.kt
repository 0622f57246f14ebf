// Stand-in for kotlin-reflect's load.java.structure.JavaAnnotationArgument under a renamed package (library internals,
// called members only; written from the callers in app/metadata/DispatchLambda.kt): one argument of a Java annotation.
package javamodel

import names.Identifier

interface AnnotationArgument {
    val name: Identifier?
}
