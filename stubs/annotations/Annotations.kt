// Stand-in for kotlin-reflect's Annotations under a renamed package (library internals, called members only; written from the callers in app/settings/lambda/SwitchedLambda.kt): the
// annotations of a declaration.
package annotations

interface Annotations : Iterable<Any?>
