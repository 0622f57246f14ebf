/*
 * Defers a call that carries two objects and a long, chosen by kind. Kind 0 hands a Surface and
 * the long to a gk3 target, and kind 1 passes all three to mr0.a. Any other kind reports a render
 * output event: it records the event with the analytics collector under code 26 and then notifies
 * listeners, but only when the event is for the player's current video output.
 */
package app.dispatch2;

import analytics.AnalyticsCollector;
import analytics.EventTime;
import analytics.OutputEvent;

import android.view.Surface;

import callbacks.ListenerCallback;

import media.RenderEventDispatcher;

import app.dispatch.BuildInfo;

import player.PlayerCore;

import yads.gk3;
import yads.mr0;
import yads.rv1;
import yads.sv1;

public final class VpnServiceHolder implements Runnable {
    public final Object first;
    public final int kind;
    public final long longValue;
    public final Object second;

    /**
     * This constructor always sets kind 1, so it can build only the mr0.a call; the four-argument
     * constructor takes the kind explicitly.
     */
    public VpnServiceHolder(long longValue, rv1 first, sv1 second) {
        this.kind = 1;
        this.longValue = longValue;
        this.first = first;
        this.second = second;
    }

    public VpnServiceHolder(Object first, Object second, long longValue, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.longValue = longValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object second = this.second;
        long longValue = this.longValue;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                ((gk3) first).a((Surface) second, longValue);
                break;
            case 1:
                mr0.a(longValue, (rv1) first, (sv1) second);
                break;
            default:
                RenderEventDispatcher dispatcher = (RenderEventDispatcher) first;
                // Calling getClass forces a null check on dispatcher, so a null target fails with
                // NullPointerException before any event is sent.
                dispatcher.getClass();
                int sdkInt = BuildInfo.sdkInt;
                PlayerCore core = dispatcher.listener.player;
                AnalyticsCollector collector = core.analytics;
                EventTime eventTime = collector.currentEventTime();
                collector.send(eventTime, 26, new OutputEvent(eventTime, second, longValue));
                // Listeners are notified only when the event is for the current video output.
                if (core.videoOutput == second) {
                    core.listeners.send(26, new ListenerCallback(28));
                }
                break;
        }
    }
}
