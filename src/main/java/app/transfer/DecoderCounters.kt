/*
 * Both counters start at zero, and @JvmField exposes them as plain fields.
 */
package app.transfer

/** Buffer counts a decoder reports (DispatchAdapter kind 6 adds them to a playback's frame totals). */
class DecoderCounters {
    @JvmField
    var droppedBufferCount = 0
    @JvmField
    var renderedOutputBufferCount = 0
}
