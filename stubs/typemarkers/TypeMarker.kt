// Stand-in for kotlin-reflect's KotlinTypeMarker under a renamed package (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt).
package typemarkers

interface TypeMarker
