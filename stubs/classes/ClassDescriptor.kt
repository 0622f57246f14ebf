// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): a class descriptor and the scope of the classes nested in it.
package classes

import lookup.LookupLocation
import names.Name

interface ClassDescriptor {
    /** The scope of the classes declared inside this one, or null when it has none. */
    fun innerScope(): ClassifierScope?
}

interface ClassifierScope {
    fun findClassifier(name: Name, location: LookupLocation): Any?
}
