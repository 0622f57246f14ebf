/*
 * A one-value enum naming the split tunnelling mode that the state defaults to.
 */
package alretia

/** Which apps the tunnel leaves out: all the checked apps except the rest. */
enum class SplitTunnelingMode {
    AllExcept,
}
