/*
 * A top-level suspend function that only forwards the URL to the view model's runSpeedTest.
 */
package app.speedtest

/** Runs the measurement against the chosen server's URL: ping first, then download and upload. */
internal suspend fun CountryDetectionRepository(viewModel: SpeedTestViewModel, url: String) {
    viewModel.runSpeedTest(url)
}
