package app.parsing;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.Th;

/**
 * Dialog button listener that holds a WebView JsResult and forwards it, the dialog and the clicked
 * button's which value to a static Th method. Kind 0 selects a, 1 selects b, and any other value
 * selects c.
 */
public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final JsResult result;

    public JsResultClickListener(JsResult result, int i) {
        this.kind = i;
        this.result = result;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                Th.a(this.result, dialogInterface, i);
                return;
            case 1:
                Th.b(this.result, dialogInterface, i);
                return;
            default:
                Th.c(this.result, dialogInterface, i);
                return;
        }
    }
}
