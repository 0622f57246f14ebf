// Stand-in for kotlin-reflect's lazy Java resolution pieces under renamed names (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt): the package
// provider holding its context, the Java resolver settings and the type parameter resolver.
package lazyjava

import javacontext.ResolverContext

class JavaPackageProvider(val context: ResolverContext)

interface JavaSettings

interface TypeParameterResolver
