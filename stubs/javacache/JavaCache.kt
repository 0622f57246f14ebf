// Stand-in for kotlin-reflect's Java resolver pieces under renamed names (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt): an annotation's
// class name, and the resolver's hooks (signature propagator, property initializer evaluator).
package javacache

class JavaAnnotationInfo(val fqName: Any?)

interface ResolverHooks
