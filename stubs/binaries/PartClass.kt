// Stand-in for kotlin-reflect's load.kotlin.KotlinJvmBinaryClass under a renamed package (library internals, a marker
// type only; written from the callers in app/metadata/DispatchLambda.kt): a compiled file part of a package.
package binaries

interface PartClass
