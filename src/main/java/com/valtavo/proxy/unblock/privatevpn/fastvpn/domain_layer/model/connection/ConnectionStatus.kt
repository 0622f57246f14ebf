/*
 * Each state is a singleton object, so states compare by identity and a when can test them with is
 * or ==. toString returns the simple class name, for example "CONNECTED" or "Retrying".
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection

/**
 * Tunnel states as the tunnel broadcasts them (CONNECTING ... UNKNOWN) and the requests the screen
 * sends on the same flow (NewConnection, StopConnection, Reconnect).
 */
sealed class ConnectionStatus {
    object CONNECTING : ConnectionStatus()
    object CONNECTED : ConnectionStatus()
    object DISCONNECTED : ConnectionStatus()
    object ERROR : ConnectionStatus()
    object Retrying : ConnectionStatus()
    object UNREACHABLE : ConnectionStatus()
    object UNKNOWN : ConnectionStatus()
    object NewConnection : ConnectionStatus()
    object StopConnection : ConnectionStatus()
    object Reconnect : ConnectionStatus()

    override fun toString(): String = javaClass.simpleName
}
