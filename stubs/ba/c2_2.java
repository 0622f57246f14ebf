// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): an enum lookup by number.
package ba;

public interface c2_2 {
    Object a(int number);
}
