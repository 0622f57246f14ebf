/*
 * Immutable value pairing an ad unit id with a placement id; equality compares both fields.
 */
package app.ads.mintegral

data class MintegralSlotIdentifier(
    val adUnitId: String,
    val placementId: String,
)
