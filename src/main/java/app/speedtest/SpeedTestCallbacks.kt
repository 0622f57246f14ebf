package app.speedtest

/** A download sample: bytes read so far and seconds elapsed since the run started. */
typealias MeasureSample = suspend (Int, Double) -> Unit

/** The end of the download: true when both files were read, false on any failure. */
typealias StartTestIfReady = suspend (Boolean) -> Unit
