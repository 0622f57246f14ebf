// Stand-in for kotlin-reflect's FunctionDescriptor under a renamed package (library internals, a marker type; written from the callers in app/metadata/DispatchLambda.kt).
package descriptors

interface FunctionMember : CallableMember
