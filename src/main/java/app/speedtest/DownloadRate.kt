/*
 * Immutable download-speed measurement event, carrying both display text and megabits.
 */
package app.speedtest

data class DownloadRate(
    val downloadRate: String,
    val downloadMbs: Float,
): MeasurementEvent
