// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): kotlin-reflect's type attributes for erasure: c tells whether the flexibility is already set, b is it.
package db;

public class a_2 {
    public boolean c;
    public b_2 b;

    /**
     * Flexibility ignored; kotlin-reflect returns a copy holding it.
     */
    public a_2 b(b_2 flexibility) { return this; }
}
