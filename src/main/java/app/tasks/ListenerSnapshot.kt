/*
 * The three lists start as empty LinkedLists, which are cheap to add to or remove from at either
 * end; the two collections stay null until they are set.
 */
package app.tasks

import java.util.LinkedList

/** Listener calls pending, active and completed, with the current and previous collections (app.parcel.ParcelCreator kind 22). */
class ListenerSnapshot {
    var pending: MutableList<Any?> = LinkedList()
    var active: MutableList<Any?> = LinkedList()
    var completed: MutableList<Any?> = LinkedList()
    var current: ListenerCollectionOfScheduledStuff? = null
    var previous: ListenerCollectionOfScheduledStuff? = null
}
