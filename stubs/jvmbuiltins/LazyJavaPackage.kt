// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): JVM built-ins, with the customizer that adds their extra class parts and filters platform declarations.
package jvmbuiltins

import providers.AnnotationProvider
import providers.ConstantProvider

interface LazyJavaPackage {
    fun customizer(): BuiltInsCustomizer
}

interface BuiltInsCustomizer : AnnotationProvider, ConstantProvider
