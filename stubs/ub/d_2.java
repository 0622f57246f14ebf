// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): kotlin-reflect's descriptor utilities (e gives the parameter's default type holder).
package ub;

public class d_2 {
    public static d_2 e(Pa.V_2 parameter) { return new d_2(); }

    public Eb.z_2 n() { return null; }
}
