// Stand-in for yads.ng1 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic. A listener event (invoke sends it to one listener).
package yads;

public interface ng1 {
    /** Sends this event to one listener. */
    void invoke(Object listener);
}
