/*
 * Measurement event carrying the user's coordinates, time zone, IP, city and country code.
 */
package app.speedtest

data class LocationResponse(
    val latitude: Double,
    val longitude: Double,
    val timeZone: String,
    val ip: String,
    val city: String,
    val countryCode: String
): MeasurementEvent
