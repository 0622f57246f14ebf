// Stands for an obfuscated kotlin-reflect member signature built from its string form.
package gb;

public final class o_2 {
    private final String signature;

    public o_2(String signature) {
        this.signature = signature;
    }
}
