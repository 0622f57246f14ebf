// Stand-in for kotlin-reflect's do-nothing components (error reporter, source element factory) under a renamed name
// (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt).
package reporting

interface NoOpComponent
