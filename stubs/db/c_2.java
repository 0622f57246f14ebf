// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): what V_2.s() answers; c is the flag the callers test.
package db;

public class c_2 {
    public boolean c;
}
