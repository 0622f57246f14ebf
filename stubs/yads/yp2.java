// Stand-in for yads.yp2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class yp2 {
    public static boolean a(Object value, qp2 qp2) { return false; }
}
