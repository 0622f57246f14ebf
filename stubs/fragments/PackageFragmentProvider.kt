// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the package fragments of a module by package name.
package fragments

import names.FqName

interface PackageFragmentProvider {
    fun getPackageFragments(fqName: FqName): List<Any?>
}
