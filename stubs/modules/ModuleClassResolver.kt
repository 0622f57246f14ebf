// Stand-in for kotlin-reflect's ModuleClassResolver under a renamed package (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt).
package modules

interface ModuleClassResolver
