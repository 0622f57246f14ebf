// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): a Java class as the reflection loader sees it (its name and qualified name).
package javaclass

import names.FqName
import names.Name

class JavaClassWrapper(val klass: Class<*>) {
    /** The dotted qualified name; a nested class is named after its outer class (Outer.Inner). */
    fun fqName(): FqName = FqName(klass.name.replace('$', '.'))

    fun name(): Name = Name(klass.simpleName)
}
