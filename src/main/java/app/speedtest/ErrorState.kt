package app.speedtest

/** A failed step of a run; resId is the message's string resource. */
data class ErrorState(val resId: Int) : MeasurementEvent
