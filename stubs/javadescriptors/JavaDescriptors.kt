// Stand-in for kotlin-reflect's lazy Java descriptors under renamed names (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt): a Java class, a
// Java package fragment and its scope.
package javadescriptors

import declarations.ClassDeclaration
import javacontext.ResolverContext
import javastructure.JavaPackage

class JavaClassDescriptor(
    val context: ResolverContext,
    private val containingDeclaration: Any?,
    val jClass: Any?,
    val outerClass: ClassDeclaration?
) {
    fun containingDeclaration(): Any? = containingDeclaration
}

class JavaPackageFragment(val context: ResolverContext, val javaPackage: JavaPackage)

class JavaPackageScope(val javaPackage: JavaPackage)
