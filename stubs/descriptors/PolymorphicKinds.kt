// Stand-in for kotlinx.serialization's PolymorphicKind under its renamed name (OPEN is read by
// SwitchingFunction case 15).
package descriptors

enum class PolymorphicKinds { OPEN, SEALED }
