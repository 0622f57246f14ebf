// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): a Yandex Mobile Ads SDK internal type callers only cast to and pass on.
package yads;

public class vg {

}
