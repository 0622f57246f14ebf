/*
 * A mutable holder; values starts as an empty array, never null.
 */
package app.state

/** One item that spans all columns, with its gap direction and per-column gaps (app.parcel.ParcelCreator kind 25). */
class SelectionEntry {
    var position = 0
    var direction = 0
    var flagged = false
    var values = IntArray(0)
}
