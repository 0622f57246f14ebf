package app.speedtest

/** A run has ended (finished or failed); the screen goes back to idle. */
object CompletedState : MeasurementEvent
