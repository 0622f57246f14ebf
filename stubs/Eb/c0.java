// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): kotlin-reflect's star projection of a type parameter.
package Eb;

public class c0 {
    /**
     * Always null here, whereas kotlin-reflect gives a star projection of the parameter.
     */
    public static T_2 k(Pa.V_2 parameter, db.a_2 attr) { return null; }
}
