package app.vpn.connect

/**
 * Run when the notification permission is refused. The tunnel works without its notification, so
 * the connection goes on and nothing more is asked.
 */
class ShowPermissionOrGiveJob
