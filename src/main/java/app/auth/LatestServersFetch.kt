/*
 * Returns whatever the manager's URL-based server load produces, typed as Any.
 */
package app.auth

internal suspend fun ServerListManager.latestServersFetch(): Any
{
    return this.loadServersFromUrls()
}
