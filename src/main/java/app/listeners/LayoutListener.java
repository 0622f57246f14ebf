/*
 * Global layout callback that forwards every layout pass to one of three static hooks chosen by
 * kind, passing target as the hook's argument.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.monetization.ads.nativeads.CustomizableMediaView;
import com.vungle.ads.internal.ui.view.f_2;
import com.yandex.div.core.view2.AccessibilityListDelegate;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	public final Object target;
    public final int kind;

	public LayoutListener(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onGlobalLayout() {
		switch(kind) {
			// target must match the type expected for kind, otherwise the cast throws on the first
			// layout pass.
			case 0: CustomizableMediaView.b((CustomizableMediaView) target);
				break;
			case 1: f_2.b((f_2) target);
				break;
			default: AccessibilityListDelegate.a((AccessibilityListDelegate) target);
		}

	}
}
