// Stand-in for kotlin-reflect's Java ClassFinder under a renamed package (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt).
package finder

interface ClassFinder
