/*
 * Plain immutable holder for one message string; it extends no event type.
 */
package ads.banner.events

data class Log(
    val message: String,
)
