package app.vpn.connect

/**
 * The connect and disconnect jobs name the controller base by this name; both are the same
 * controller (the app passes its VpnConnectionController).
 */
typealias VpnConnector = ConnectionControllerBase
