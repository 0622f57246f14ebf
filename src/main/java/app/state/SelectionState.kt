/*
 * A mutable holder: offsetCount and gapCount sit beside their arrays, which start empty, and
 * entries stays null until it is set.
 */
package app.state

/** A column layout's saved state (app.parcel.ParcelCreator kind 26). */
class SelectionState {
    var anchorPosition = 0
    var spanCount = 0
    var offsetCount = 0
    var offsets = IntArray(0)
    var gapCount = 0
    var gaps = IntArray(0)
    var reversed = false
    var anchorFromEnd = false
    var rightToLeft = false
    var entries: List<*>? = null
}
