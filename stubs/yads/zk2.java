// Stand-in for yads.zk2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls (app/transfer/DispatchAdapter.kt); no SDK logic.
package yads;

public interface zk2 {
    int a(Object item);
}
