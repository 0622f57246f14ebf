// Stand-in for kotlin-reflect's CallableMemberDescriptor under a renamed package (library internals, called members
// only; written from the callers in app/metadata/DispatchLambda.kt): a callable member and its name.
package descriptors

import names.Identifier

interface CallableMember {
    val name: Identifier
}
