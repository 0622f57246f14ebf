/*
 * Google Play services connection-failure listener that passes each ConnectionResult unchanged to
 * the static ub_2.a and keeps no state of its own.
 */
package app.parsing;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.ub_2;

public final class ConnectionFailedHandler
    implements GoogleApiClient.OnConnectionFailedListener {
    public ConnectionFailedHandler() {
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        ub_2.a(connectionResult);
    }
}
