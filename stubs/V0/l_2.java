// Stands for an obfuscated media player loader; d is the action "do not retry".
package V0;

public final class l_2 {
    private l_2() {
    }

    public static final G1.f_2 d = new G1.f_2();
}
