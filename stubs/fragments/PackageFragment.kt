// Stand-in for kotlin-reflect's PackageFragmentDescriptor under a renamed name (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt): a package
// fragment of a module, by its package name.
package fragments

open class PackageFragment(val fqName: String)
