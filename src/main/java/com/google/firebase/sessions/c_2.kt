/*
 * One function object per kind. Kind 1 lowercases its argument, and anything other than a String,
 * null included, throws. Kinds 5, 8, 9, 11 and 27 ignore the value and return Unit. Any other kind
 * throws IllegalArgumentException.
 */
package com.google.firebase.sessions

/**
 * App lambdas (not Firebase Sessions code) merged into one class by kind.
 * Kind 1: a protocol name in lower case (disabled protocols are matched in lower case).
 * Kinds 8 and 9: VPNActivity's observers of the connect view model's connection state and stats;
 * observing keeps those LiveData active while the activity is started, the values are not used here.
 * Kind 5: NonceRequester's failure listener of the Play Integrity token request; it captures nothing,
 * so a failed request ends the check there.
 * Kind 27: the follow-up of the feedback ActionLambda kind 24 sends; it captures nothing, so the
 * confirmation text it is given is not shown.
 * Kind 11: the country search sheet's no-match callback; the sheet has no no-match label, so nothing is shown.
 */
class c_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // The ROOT locale makes the result independent of the device language, so "IKEv2" gives
        // "ikev2" even under a Turkish locale.
        1 -> (value as String).lowercase(java.util.Locale.ROOT)
        5, 8, 9, 11, 27 -> Unit
        else -> throw IllegalArgumentException("kind $kind")
    }
}
