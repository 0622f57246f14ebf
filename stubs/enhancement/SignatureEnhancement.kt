// Stand-in for kotlin-reflect's SignatureEnhancement under a renamed package (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt).
package enhancement

interface SignatureEnhancement
