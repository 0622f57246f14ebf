// Stand-in for kotlin-reflect's TypeProjection under renamed names (library internals, called members only; written from the callers in app/metadata/DispatchLambda.kt): the
// projected type.
package types

interface TypeArgument {
    val type: BannerSession
}
