// Stand-in for yads.fl2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class fl2 {
    public void b(zx2 arg) {}

    public void e() {}

    public void f() {}

    public void g() {}
}
