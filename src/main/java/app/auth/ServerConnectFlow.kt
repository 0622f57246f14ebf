/*
 * Refreshes the manager's server list state under a mutex and publishes Loading first. Online, it
 * resets excluded protocols, syncs servers and builds the list in online mode; offline, it builds
 * the list in offline mode and records a connect source when the second part of the result is
 * non-empty. An exception leaves the state at Loading.
 */
package app.auth

import android.content.SharedPreferences

import app.analytics2.AnalyticsLogger

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult

internal suspend fun ServerListManager.serverConnectFlow()
{
    // A call that finds the mutex held returns before the try, so the finally block never unlocks
    // a lock this call did not take.
    if (mutex.tryLock().not())
    {
        return
    }

    try
    {
        this.serversState.value = OperationResult.Loading()

        if (com.bumptech.glide.ViewExtensions.isConnected(this.context))
        {
            this.excludedProtocols = ArrayList()
            AnalyticsLogger.logEvent("load_servers")
            this.serverSyncJob()

            val result = BuildServerListJob(this.loadServers(false), this, true)
            this.serversState.value = OperationResult.Success(result)
        }
        else
        {
            val result2 = BuildServerListJob(this.loadServers(false), this, false)

            if (result2.second.isNotEmpty())
            {
                val prefs: SharedPreferences = com.bumptech.glide.AppPreferences.prefs!!
                val editor: SharedPreferences.Editor = prefs.edit()
                editor.putString("connect_source", "pref")
                editor.apply()
                editor.apply()
            }

            this.serversState.value = OperationResult.Success(result2)
        }
    }
    finally
    {
        mutex.unlock(null)
    }
}
