// Stand-in for yads.dd0 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class dd0 {
    public void a() {}
}
