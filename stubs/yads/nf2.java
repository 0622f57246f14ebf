// Stand-in for yads.nf2 (obfuscated Yandex Mobile Ads SDK internals, not served): a listener type the callers (app/transfer/DispatchAdapter.kt, app/dispatch2/CallbackWrapper.kt) only cast to and pass on; no SDK logic.
package yads;

public interface nf2 {
}
