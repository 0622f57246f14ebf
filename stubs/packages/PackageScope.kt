// Stand-in for kotlin-reflect's JvmPackageScope under a renamed package (library internals, called members only; written from the callers in app/metadata/DispatchLambda.kt):
// a package fragment's member scope and the context it resolves in.
package packages

import context.ResolverContext

class PackageScope(@JvmField val context: ResolverContext, @JvmField val packageFragment: PackageFragment)
