// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): DivKit's pager indicator (not served) whose static a() is its items-updated step.
package com.yandex.div.internal.widget.indicator;

public class PagerIndicatorView {
    /**
     * Throws on every call, unlike DivKit's view, which updates its indicator.
     */
    public static void a(PagerIndicatorView view) { throw new UnsupportedOperationException("Yandex DivKit internals, not served"); }
}
