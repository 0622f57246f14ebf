// Stands for an obfuscated androidx fragment host (an activity); isDestroyed tells a destroyed host.
package androidx.fragment.app;

public interface I_2 {
    boolean isDestroyed();
}
