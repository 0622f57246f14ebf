// Stand-in for kotlin-reflect's load.java.structure.JavaEnumValueAnnotationArgument under a renamed package (library
// internals, called members only; written from the callers in app/metadata/DispatchLambda.kt): an enum entry argument of a Java annotation.
package javamodel

import names.Identifier

interface EnumArgument : AnnotationArgument {
    val entryName: Identifier?
}
