/*
 * Publishes a ping value as text, e.g. 12.5 becomes "12.5 ms".
 */
package app.speedtest

internal suspend fun PingReporter(
    viewModel: SpeedTestViewModel,
    rate: Double
) {
    viewModel.publishEvent(Ping("${rate} ms"))
}
