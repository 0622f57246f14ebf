// Stand-in for yads.fe0 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class fe0 {
    public static Object a(Class type, o30 arg) { return null; }

    public static Object b(Class type, o30 arg) { return null; }

    public static Object c(Class type, o30 arg) { return null; }

    public Object a(o30 arg) { return null; }
}
