/*
 * Runs the server list manager's country detection as its preload step.
 */
package app.auth

internal suspend fun ServerListManager.cachedServerPreload()
{
    this.detectCountry()
}
