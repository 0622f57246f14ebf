// Stand-in for kotlin-reflect's descriptors.ClassDescriptor under a renamed package: a marker type only.
package markers

import descriptors.ClassifierDescriptor

interface StabilityMarker : ClassifierDescriptor
