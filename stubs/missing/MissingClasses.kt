// Stand-in for kotlin-reflect's NotFoundClasses under a renamed name (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt): makes up a class for a
// name no module has.
package missing

import declarations.ClassDeclaration
import descriptors.ModuleImpl
import storage.StorageManager

class MissingClasses(val storageManager: StorageManager, val module: ModuleImpl) {
    private val classes = HashMap<String, ClassDeclaration>()

    @Synchronized
    fun getClass(fqName: String): ClassDeclaration = classes.getOrPut(fqName) { MissingClass(fqName) }

    class MissingClass(val fqName: String) : ClassDeclaration {
        override fun defaultType(): Any? = this

        override fun toString(): String = "MissingClass($fqName)"
    }
}
