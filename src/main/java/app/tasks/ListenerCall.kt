/*
 * A mutable record; args and name stay null until they are filled.
 */
package app.tasks

/** One recorded listener call (app.parcel.ParcelCreator kind 21). */
class ListenerCall {
    var args: Array<Any?>? = null
    var name: String? = null
    var id = 0
    var status = 0
    var resultCode = 0
    var timestamp = 0L
}
