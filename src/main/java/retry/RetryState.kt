/*
 * A mutable failure flag shared between an attempt and its failure callback; it starts false.
 */
package retry

/** Whether an attempt has failed; set by the failure callback (SwitchingFunction case 3). */
class RetryState {
    @JvmField
    var failed = false
}
