// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a styleable attribute array (o: the calendar item style).
package L4;

public class a_2 {
    /**
     * Empty here, unlike a generated styleable array.
     */
    public static final int[] o = new int[0];
}
