// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): an int mixer of four ints.
package ads.util;

public class Q3_2 {
    public static int a(int a0, int a1, int a2, int a3) { return 0; }
}
