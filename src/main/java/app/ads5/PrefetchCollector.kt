package app.ads5

import shift.ShiftEvent

/** Runs [prefetch] on the repository for each event passed in. */
class PrefetchCollector(
    private val repository: Repository,
) : suspend (ShiftEvent) -> Any {
    override suspend operator fun invoke(value: ShiftEvent): Any {
        // Delegates each event unchanged to prefetch with this repository.
        return prefetch(repository, value)
    }
}
