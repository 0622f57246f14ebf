/*
 * Registers one realtime update listener on the holder's remote config, wrapping the holder and
 * both callbacks in a single RemoteConfigListener.
 */
package app.remoteconfig

import app.remoteconfig2.RemoteConfigHolder
import app.remoteconfig2.RemoteConfigListener

/**
 * Listens for realtime config updates: onUpdate runs once an update is activated, onError hears a
 * realtime error.
 */
fun RemoteConfigHolder.onConfigUpdate(onUpdate: () -> Any?, onError: (Any?) -> Any?) {
    remoteConfig.addOnConfigUpdateListener(RemoteConfigListener(this, onUpdate, onError))
}
