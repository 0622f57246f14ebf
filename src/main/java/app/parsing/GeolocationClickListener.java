/*
 * Dialog button listener that carries a WebView GeolocationPermissions.Callback and the origin
 * asking for location. On a click it passes both, together with the dialog and the clicked
 * button's which value, to Th.a when kind is 0 and to Th.b for any other kind.
 */
package app.parsing;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Th;

public final class GeolocationClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final int kind;
    public final String origin;

    public GeolocationClickListener(GeolocationPermissions.Callback callback, String origin, int i) {
        this.kind = i;
        this.callback = callback;
        this.origin = origin;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                Th.a(this.callback, this.origin, dialogInterface, i);
                return;
            default:
                Th.b(this.callback, this.origin, dialogInterface, i);
                return;
        }
    }
}
