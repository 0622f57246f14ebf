package app.speedtest

suspend fun SpeedTestViewModel.measureSample(elapsedSeconds: Int, speedBytesPerSec: Double) {
    // Forwards the sample: the bytes read so far and the elapsed seconds, as milliseconds.
    publishBytesSpeed(elapsedSeconds, speedBytesPerSec * 1000)
}
