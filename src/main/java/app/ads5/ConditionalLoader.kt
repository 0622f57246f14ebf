package app.ads5

import android.database.SQLException

/** Returns an empty set when the session is blocked; otherwise runs [PrefetchCollector] in an immediate session, with SQL errors yielding an empty set. */
class ConditionalLoader(
    private val repository: Repository,
) {
    suspend operator fun invoke(session: Session): Set<Any> {
        // A blocked session returns before launchIn runs, so nothing is collected.
        if (session.isBlocked()) {
            return emptySet()
        }

        return try {
            session.launchIn(StartMode.IMMEDIATE, PrefetchCollector(repository)) as Set<Any>
        } catch (_: SQLException) {
            emptySet()
        }
    }
}
