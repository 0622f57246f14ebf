// Stand-in for a kotlinx.serialization serializer with class annotations under its renamed name
// (SwitchingFunction case 19 reads them).
package generated

class AnnotatedSerializer(val annotations: List<Annotation>)
