// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): a package fragment and the scope its classes are found in.
package packages

import classes.ClassDescriptor
import javaclass.JavaClassWrapper
import names.Name

interface PackageFragment {
    val components: Components

    interface Components {
        val scope: Scope
    }

    interface Scope {
        fun findClass(name: Name, javaClass: JavaClassWrapper): ClassDescriptor?
    }
}
