/*
 * A mutable holder; every field starts at zero, with exponential growth off.
 */
package app.state

/** A retry backoff: the first and largest delay, and whether it grows exponentially (app.parcel.ParcelCreator kind 24). */
class BackoffPolicy {
    var initialDelay = 0
    var maxDelay = 0
    var exponential = false
}
