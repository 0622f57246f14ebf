// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a Yandex Mobile Ads SDK internal consumer interface.
package yads;

public interface as {
    void accept(Object value);
}
