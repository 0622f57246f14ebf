// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a Yandex Mobile Ads SDK internal interface: a_6() names something.
package yads;

public interface wt2 {
    String a_6();
}
