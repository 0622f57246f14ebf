/*
 * Immutable upload-speed measurement event, carrying both display text and megabits.
 */
package app.speedtest

data class UploadRate(
    val uploadRate: String,
    val uploadMbs: Float,
): MeasurementEvent
