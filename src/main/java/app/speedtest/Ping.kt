/*
 * Measurement event holding the ping result as ready-to-show text.
 */
package app.speedtest

data class Ping(
    val pingRate: String,
): MeasurementEvent
