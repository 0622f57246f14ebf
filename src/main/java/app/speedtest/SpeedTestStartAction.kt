package app.speedtest

/** A run's download phase starts. */
object SpeedTestStartAction : MeasurementEvent
