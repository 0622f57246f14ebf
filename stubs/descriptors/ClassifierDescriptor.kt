// Stand-in for kotlin-reflect's descriptors.ClassifierDescriptor under a renamed package: a marker type only.
package descriptors

interface ClassifierDescriptor
