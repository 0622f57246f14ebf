/*
 * Defers one two-argument call as a Runnable. It holds a target, an argument and an integer kind
 * that selects among thirty calls, cases 0 to 28 plus the default. run copies both fields into
 * locals, and the chosen branch casts them to the types its call expects. A kind whose stored
 * types do not match fails with ClassCastException only when run executes.
 */
package app.dispatch2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import io.appmetrica.analytics.billinginterface.internal.ProductInfo;
import io.appmetrica.analytics.idsync.internal.model.RequestConfig;

import java.util.ArrayList;

import yads.bg;
import yads.cg2;
import yads.es2;
import yads.fl2;
import yads.fx2;
import yads.g9;
import yads.gk3;
import yads.ho0;
import yads.io_2;
import yads.j5_2;
import yads.jm;
import yads.l4_2;
import yads.md1;
import yads.n7_2;
import yads.o92;
import yads.q92;
import yads.rl3;
import yads.sk3;
import yads.so;
import yads.tl2;
import yads.ul2;
import yads.ve;
import yads.vl2;
import yads.w12;
import yads.w32;
import yads.wc1;
import yads.wl2;
import yads.x02;
import yads.x12;
import yads.zx2;

public final class SingletonsHolder implements Runnable {

    public final Object target;

    public final Object arg;

    public final int kind;

    public SingletonsHolder(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object arg = this.arg;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((fl2) target).b((zx2) arg);
                break;
            case 1:
                ((gk3) target).a((sk3) arg);
                break;
            case 2:
                ((gk3) target).a((Exception) arg);
                break;
            case 3:
                ((gk3) target).b((String) arg);
                break;
            case 4:
                ((ho0) target).b((cg2) arg);
                break;
            case 5:
                io_2.a((io_2) target, (g9) arg);
                break;
            case 6:
                jm.a((jm) target, (l4_2) arg);
                break;
            case 7:
                jm.a((jm) target, (j5_2) arg);
                break;
            case 8:
                md1.a((md1) target, (Activity) arg);
                break;
            case 9:
                ((q92) target).a((o92) arg);
                break;
            case 10:
                // This is the only branch whose target is a plain ViewGroup; the View in arg is
                // passed alongside it.
                rl3.a((ViewGroup) target, (View) arg);
                break;
            case 11:
                so.a((so) target, (g9) arg);
                break;
            case 12:
                tl2.a((tl2) target, (md1) arg);
                break;
            case 13:
                tl2.a((tl2) target, (l4_2) arg);
                break;
            case 14:
                ul2.a((ul2) target, (j5_2) arg);
                break;
            case 15:
                // The roles are flipped here: target is cast to n7_2 and arg to ul2, so the ul2
                // instance travels in arg.
                ul2.a((n7_2) target, (ul2) arg);
                break;
            case 16:
                ve.a((ve) target, (bg) arg);
                break;
            case 17:
                // target holds the l4_2 value and arg the vl2 instance, the reverse of kind 18,
                // which calls the same name vl2.a.
                vl2.a((l4_2) target, (vl2) arg);
                break;
            case 18:
                vl2.a((vl2) target, (es2) arg);
                break;
            case 19:
                w12.a((w12) target, (x12) arg);
                break;
            case 20:
                w12.a((w12) target, (w32) arg);
                break;
            case 21:
                // Kinds 19 to 22 all call w12.a, and the cast chooses the overload at compile
                // time, so arg's runtime type must be x12, w32, ArrayList or l4_2 to match its
                // kind.
                w12.a((w12) target, (ArrayList) arg);
                break;
            case 22:
                w12.a((w12) target, (l4_2) arg);
                break;
            case 23:
                wc1.b((wc1) target, (g9) arg);
                break;
            case 24:
                wl2.a((wl2) target, (j5_2) arg);
                break;
            case 25:
                wl2.a((wl2) target, (fx2) arg);
                break;
            case 26:
                // As in kind 15, the roles flip: an n7_2 travels in target and the wl2 instance in
                // arg.
                wl2.a((n7_2) target, (wl2) arg);
                break;
            case 27:
                x02.a((x02) target, (j5_2) arg);
                break;
            case 28:
                io.appmetrica.analytics.billing.impl.j.a((io.appmetrica.analytics.billing.impl.j) target, (ProductInfo) arg);
                break;
            // Any kind above 28, or below 0, lands here, so target must then be the idsync n_2
            // type and arg a RequestConfig.
            default:
                io.appmetrica.analytics.idsync.impl.n_2.a((io.appmetrica.analytics.idsync.impl.n_2) target, (RequestConfig) arg);
                break;
        }
    }
}
