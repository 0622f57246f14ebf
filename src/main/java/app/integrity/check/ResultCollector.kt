package app.integrity.check

/**
 * Publishes the initial Loading state through the manager.
 */
class ResultCollector(private val flow: IntegrityManager) {

    /**
     * Publishes the loading state before the verification flow starts.
     */
    suspend fun collectResults() {
        flow.emitResult(Loading)
    }


}
