package app.splash

/** Holds the VPN service a session countdown (app.timer.VpnTimerState) belongs to. */
class VpnServiceHolder(@JvmField val service: Any)
