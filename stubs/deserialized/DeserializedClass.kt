// Stand-in for kotlin-reflect's DeserializedClassDescriptor under a renamed name (library internals, called members
// only; written from the callers in app/settings/lambda/SwitchedLambda.kt): its context and its proto container.
package deserialized

import deserialization.DeserializationContext

class DeserializedClass(val context: DeserializationContext, val protoContainer: Any?)
