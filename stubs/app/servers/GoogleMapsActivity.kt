// Stand-in for the app's map screen (app.servers.GoogleMapsActivity, a Google Maps location picker that the first
// commit does not hold; the maps renderer can't run here): ServerListFragment2's request-location button starts it,
// and it closes at once.
package app.servers

import android.app.Activity
import android.os.Bundle

class GoogleMapsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
