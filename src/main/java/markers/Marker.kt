package markers

/** A type that only marks its implementers (ConsentMarker); it has no members. */
interface Marker
