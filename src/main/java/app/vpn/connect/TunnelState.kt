/*
 * Only the requested targets are listed; no in-between states are modelled here.
 */
package app.vpn.connect

/** The two states the connect and disconnect jobs ask the tunnel backend for. */
enum class TunnelState {
    UP,
    DOWN
}
