package holders

/** Two values under a tag number (the number says what the pair carries; nothing reads it). */
class TaggedPair(val tag: Int, val first: Any?, val second: Any?) : Holder
