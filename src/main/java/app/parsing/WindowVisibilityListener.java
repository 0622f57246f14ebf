package app.parsing;

import android.view.ViewTreeObserver;

import com.inmobi.media.Vo;

import visibility.VisibilityHost;

/**
 * Forwards each window visibility change, together with the stored VisibilityHost, to the static
 * Vo.a method.
 */
public final class WindowVisibilityListener implements ViewTreeObserver.OnWindowVisibilityChangeListener {
    public final VisibilityHost host;

    public WindowVisibilityListener(VisibilityHost host) {
        this.host = host;
    }

    @Override // android.view.ViewTreeObserver.OnWindowVisibilityChangeListener
    public final void onWindowVisibilityChanged(int i) {
        // The int is the new window visibility that Android reports, View.VISIBLE, View.INVISIBLE
        // or View.GONE.
        Vo.a(host, i);
    }
}
