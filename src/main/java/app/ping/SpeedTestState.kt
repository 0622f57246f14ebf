package app.ping

class SpeedTestState(
    val fileURL: String
){
    var elapsedSeconds = 0.0
    /**
     * Int total; it accumulates across every file downloaded with this state.
     */
    var bytesRead = 0
    val startTimeMillis = System.currentTimeMillis()
    // Download stops once this many seconds have passed
    val maxSeconds = 8
}
