// Stand-ins for Google's datatransport runtime event types under the obfuscated names the merged
// callback class uses: an event to send (with its builder) and its encoded payload.
package events

import encoding.Encoding

class Payload(val encoding: Encoding, val bytes: ByteArray)

class SendRequest(
    val transportName: String,
    val timestampMs: Long,
    val uptimeMs: Long,
    val payload: Payload,
    val code: Int?,
    val productId: Int?,
    val pseudonymousId: String?,
    val experimentIdsClearBlob: ByteArray?,
    val experimentIdsEncryptedBlob: ByteArray?,
    val metadata: Map<String, String>,
)

class EventBuilder {
    var metadata: HashMap<String, String>? = null
    var transportName: String? = null
    var timestampMs: Long? = null
    var uptimeMs: Long? = null
    var payload: Payload? = null
    var code: Int? = null
    var productId: Int? = null
    var pseudonymousId: String? = null
    var experimentIdsClearBlob: ByteArray? = null
    var experimentIdsEncryptedBlob: ByteArray? = null

    /**
     * Throws at the first missing required value and names only that one; datatransport's
     * AutoValue builder lists every missing property in one message.
     */
    fun build(): SendRequest = SendRequest(
        transportName ?: throw IllegalStateException("Missing required properties: transportName"),
        timestampMs ?: throw IllegalStateException("Missing required properties: eventMillis"),
        uptimeMs ?: throw IllegalStateException("Missing required properties: uptimeMillis"),
        payload ?: throw IllegalStateException("Missing required properties: encodedPayload"),
        code,
        productId,
        pseudonymousId,
        experimentIdsClearBlob,
        experimentIdsEncryptedBlob,
        metadata ?: throw IllegalStateException("Missing required properties: autoMetadata"),
    )
}
