// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): precondition checks (b: state check with message; c: takes an int and gives nothing back).
package R;

public class f_2 {
    public static void b(boolean condition, String message) { if (!condition) throw new IllegalArgumentException(message); }
    public static void c(int value) { }
}
