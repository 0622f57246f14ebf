// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/splash/ActionRunnable.kt): a Yandex ads listener told of a boolean state change.
package yads;

public interface AdStateListener {
    void onStateChanged(boolean state);
}
