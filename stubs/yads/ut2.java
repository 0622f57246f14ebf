// Stand-in for yads.ut2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class ut2 {
    public static Object a(android.view.WindowManager windowManager) { throw new UnsupportedOperationException("yads.ut2.a: Yandex Mobile Ads SDK internals, not served"); }
    public static Object a(android.view.Display display, android.graphics.Point point, ut2 target) { return null; }
}
