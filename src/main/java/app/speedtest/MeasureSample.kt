package app.speedtest

suspend fun SpeedTestViewModel.measureSample(bytesRead: Int, elapsedSeconds: Double) {
    // Forwards the sample: the bytes read so far and the elapsed seconds, as milliseconds.
    publishBytesSpeed(bytesRead, elapsedSeconds * 1000)
}
