package app.speedtest

suspend fun SpeedTestViewModel.measureSample(elapsedSeconds: Int, speedBytesPerSec: Double) {
    // Only forwards the sample; the bytes-per-second value goes on unchanged.
    publishBytesSpeed(elapsedSeconds, speedBytesPerSec)
}
