// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the protobuf extension registry deserialization reads with.
package registry

class ExceptionPolicies private constructor() {
    companion object {
        @JvmField
        val instance = ExceptionPolicies()
    }
}
