// Stand-in for kotlinx.serialization's SerialDescriptor under the renamed name compiled code uses
// (SwitchingFunction cases 15, 16, 20, 21): its serial name only.
package descriptors

interface Descriptor {
    fun serialName(): String
}
