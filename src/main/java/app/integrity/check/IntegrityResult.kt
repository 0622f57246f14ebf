package app.integrity.check

/** What the integrity check emits: Loading, then Verified, IntegrityError or UntrustedSourceError. */
sealed class IntegrityResult
