// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): kotlin-reflect's eraser of type parameter upper bounds.
package O5;

public class Q_2 {
}
