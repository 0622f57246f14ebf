// Stand-in for yads.n7_2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class n7_2 {
}
