// Stand-in for kotlinx.serialization's Triple serializer under its renamed name: the serializers of
// its three parts, each with its descriptor (SwitchingFunction case 21).
package generated

import descriptors.Descriptor

class TripleHolder(val first: Part, val second: Part, val third: Part) {
    class Part(val descriptor: Descriptor)
}
