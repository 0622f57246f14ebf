// Stand-in for kotlin-reflect's SamConversionResolver under a renamed package (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt).
package sam

interface SamResolver
