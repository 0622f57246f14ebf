// Stand-in for kotlin-reflect's findClassAcrossModuleDependencies under a renamed name (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt): finds
// a class by id in a module's built-ins, else a class made up by the not-found-classes holder.
package lookup

import declarations.ClassDeclaration
import descriptors.ModuleImpl
import missing.MissingClasses

object ClassLookup {
    data class ClassId(val packageName: String, val relativeName: String) {
        /**
         * Joins with a dot; the library's ClassId writes the package with slashes and puts a slash
         * before the relative name.
         */
        override fun toString(): String = if (packageName.isEmpty()) relativeName else "$packageName.$relativeName"
    }

    @JvmStatic
    fun findClass(module: ModuleImpl, classId: Any?, missing: MissingClasses): ClassDeclaration {
        val fqName = classId.toString()
        return try {
            module.builtIns.builtInClass(fqName)
        } catch (e: NoSuchElementException) {
            missing.getClass(fqName)
        }
    }
}
