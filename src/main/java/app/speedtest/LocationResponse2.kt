package app.speedtest

/** The download is done and the upload phase begins. */
object LocationResponse2 : MeasurementEvent
