package app.parsing;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;

import app.server.ServerModel;
import app.servers.ServerClickAction2;
import app.servers.ServerClickAction;
import app.servers.ServerListFragment;
import app.servers.ServerListFragment2;

import com.bumptech.glide.ViewExtensions;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.media.V2_2;
import com.inmobi.media.ak;
import com.inmobi.media.l1_2;
import com.inmobi.media.m3_2;
import com.inmobi.media.nh;
import com.inmobi.media.oh;
import com.inmobi.media.pi;
import com.inmobi.media.xk;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

/**
 * Runs one of eleven two-argument actions chosen by kind, with both arguments stored as plain
 * Objects and cast to the types that action needs. A mismatched pair raises a ClassCastException
 * only when run() executes. The kinds mix SDK callbacks, finishing a scheduled job, and
 * server-list clicks that are pushed back onto a fragment.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Unlike most classes here, the kind comes first in the constructor, followed by the two
     * arguments in the order they are cast in run().
     */
    public MultiTaskRunnable(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0:
                ak.a((Intent) first, (Context) second);
                return;
            case 1:
                l1_2.a((l1_2) first, (pi) second);
                return;
            case 2:
                l1_2.a((l1_2) first, (xk) second);
                return;
            case 3:
                m3_2.a((V2_2) first, (m3_2) second);
                return;
            case 4:
                oh.a((kotlin.jvm.functions.Function1) first, (nh) second);
                return;
            case 5:
                pi.d((pi) first, (String) second);
                return;
            case 6:
                ((JobInfoSchedulerService) first).jobFinished((JobParameters) second, false);
                return;
            case 7:
                // Hands the listener and the String to InMobiSdk.b, with the listener first.
                InMobiSdk.b((SdkInitializationListener) first, (String) second);
                return;
            case 8:
                com.mbridge.msdk.config.component.pipeline.a_2.c((com.mbridge.msdk.config.component.pipeline.a_2) first,
                        (com.mbridge.msdk.config.component.base.b_2) second);
                return;
            // The server is the second argument and the fragment the first. The click action is
            // built with code 2 and handed to runOnFragment together with the fragment.
            case 9: {
                ServerModel server = (ServerModel) second;
                ServerListFragment2 fragment = (ServerListFragment2) first;
                ViewExtensions.runOnFragment(fragment, new ServerClickAction2(fragment, server, 2));
                return;
            }
            // Any kind other than 0 to 9 lands here; it follows the same steps as kind 9 but with
            // ServerListFragment and ServerClickAction.
            default: {
                ServerModel server = (ServerModel) second;
                ServerListFragment fragment = (ServerListFragment) first;
                ViewExtensions.runOnFragment(fragment, new ServerClickAction(fragment, server, 2));
                return;
            }
        }
    }
}
