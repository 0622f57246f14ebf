package app.speedtest

/** The upload phase is connecting to the server. */
object ConnectingState : MeasurementEvent
