/*
 * The start time is taken when the state is built.
 */
package app.ping

/** One upload run: where the payload goes, the payload, the kilobytes sent so far and when it began. */
class UploadState(
    val serverUrl: String,
    val payload: ByteArray,
) {
    var uploadedKb = 0
    var startTime = System.currentTimeMillis()
}
