// Stand-in for yads.j5_2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class j5_2 {
}
