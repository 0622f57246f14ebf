// Stand-in for kotlin-reflect's KotlinClassFinder under a renamed package (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt).
package classfinder

interface KotlinClassFinder
