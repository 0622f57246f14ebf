// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a kotlin-reflect type projection.
package Eb;

public abstract class T_2 {
}
