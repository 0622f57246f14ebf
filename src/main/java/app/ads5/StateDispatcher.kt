package app.ads5

import shift.ShiftEvent

/** Applies each step to its index: LOAD and EMIT call the matching repository loader, IGNORE is skipped. */
class StateDispatcher(
    private val stateArray: Array<app.ads5.Step>,
    private val repositoryArg: app.ads5.Repository,
    private val sourceArg: Session,
) {
    suspend operator fun invoke(event: ShiftEvent) {
        var index = 0
        for (item in stateArray) {
                    val currentIndex = index
            when (item) {
                app.ads5.Step.IGNORE -> { }
                app.ads5.Step.LOAD -> loadSingle(repositoryArg, sourceArg, currentIndex)
                app.ads5.Step.EMIT -> loadPair(repositoryArg, sourceArg, currentIndex)
            }
// Counts every step, IGNORE included, so each loader gets the step's position in stateArray.
index++
        }
    }
}
