package app.speedtest

/** The download's first request is about to go out. */
object DownloadInitiatedAction : MeasurementEvent
