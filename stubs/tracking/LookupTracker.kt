// Stand-in for kotlin-reflect's LookupTracker under a renamed package (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt).
package tracking

interface LookupTracker
