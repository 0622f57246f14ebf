/*
 * A single-method lookup; fetchPlanById may return any object, or null.
 */
package text

/** Looks a plan up by its id (SwitchingFunction case 5 hands the id on). */
interface IndexLookup {
    fun fetchPlanById(id: Int): Any?
}
