// Stand-in for yads.cq2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public interface cq2 {
    boolean a(qp2 qp2);
}
