// Stand-in for kotlin.sequences' generateSequence/last under a relocated name: hands on to the standard library.
package sequences

object SequenceOps {
    /** The sequence starting at seed, each next element computed from the previous one until null. */
    fun generate(seed: Any?, next: (Any?) -> Any?): Sequence<Any> = generateSequence(seed) { next(it) }

    fun last(sequence: Sequence<Any>): Any = sequence.last()
}
