/*
 * Callable that picks one operation by the integer mode and applies it to the single stored source
 * object, casting source to the type that mode expects. Modes 0 to 16 each map to one call. Any
 * other value, negatives included, wraps the source in a JsReplyProxyImpl. The caller must pair
 * source and mode correctly, because a mismatch shows up as a ClassCastException from call.
 */
package tasks;

import ads_mobile_sdk.aa3;
import ads_mobile_sdk.cj0;
import ads_mobile_sdk.dp0;
import ads_mobile_sdk.fi;
import ads_mobile_sdk.fz2;
import ads_mobile_sdk.re;
import ads_mobile_sdk.ri0;

import android.view.WindowManager;

import androidx.webkit.internal.JsReplyProxyImpl;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import dagger.Lazy;

import io.appmetrica.analytics.impl.U_2;
import io.appmetrica.analytics.impl.y0_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.strongswan.android.logic.VpnStateService;

import support.StreamDecoder;

import work.DeferredComputation;

import yads.ut2;

public final class CallableDispatcher implements Callable {
    /**
     * Chooses the branch in call and is fixed at construction.
     */
    public final int mode;
    public final Object source;

    public CallableDispatcher(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object call() throws IOException {
        switch (mode) {
            case 0:
                // peek returns the head without removing it, or null when the queue is empty.
                return ((LinkedBlockingQueue) source).peek();
            case 1:
                return DeferredComputation.compute((DeferredComputation) source);
            case 2:
                return ut2.a((WindowManager) source);
            case 3:
                return StreamDecoder.decode((ByteArrayInputStream) source, null);
            case 4:
                return ((aa3) source).b();
            case 5:
                return ((cj0) source).b();
            case 6:
                return ((dp0) source).c();
            case 7:
                return ((fz2) source).d();
            case 8:
                // Forces the dagger Lazy and casts the value it yields to fi.
                return (fi) ((Lazy) source).get();
            case 9:
                return ((re) source).b();
            case 10:
                return ((ri0) source).c();
            case 11:
                return crashlytics.CrashlyticsCoreCalls.b((CrashlyticsCore) source);
            case 12:
                return installations.FirebaseInstallationsCalls.a((FirebaseInstallations) source);
            case 13:
                return ((ConfigStorageClient) source).read();
            case 14:
                return U_2.e((U_2) source);
            case 15:
                return ((y0_2) source).p();
            case 16:
                return VpnStateService.a((VpnStateService) source);

            default:
                // Reached for every mode above 16 and for all negative modes.
                return new JsReplyProxyImpl((JsReplyProxyBoundaryInterface) source);
        }
    }
}
