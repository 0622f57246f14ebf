// Stand-in for kotlin-reflect's declaration descriptors under renamed names (library internals, called members only;
// written from the callers in app/settings/lambda/SwitchedLambda.kt): annotated declarations, classes, functions, their modality and kind, and the supertype loop checker.
package declarations

import annotations.Annotations

interface AnnotatedDeclaration {
    val annotations: Annotations
}

interface ClassDeclaration {
    fun defaultType(): Any?
}

interface FunctionDeclaration {
    /** The function's JVM name and descriptor, e.g. "<init>(Ljava/lang/String;)V". */
    fun jvmSignature(): String
}

enum class Modality { FINAL, SEALED, OPEN, ABSTRACT }

enum class ClassKind { CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT }

interface SupertypeLoopChecker
