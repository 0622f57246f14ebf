// Stand-in for adevents.AdEventHolder (obfuscated Yandex Mobile Ads SDK internals, not served): the type a Yandex-internal call takes; no SDK logic.
package adevents;

public class AdEventHolder {
}
