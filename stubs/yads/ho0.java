// Stand-in for yads.ho0 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class ho0 {
    public void b(cg2 arg) {}
}
