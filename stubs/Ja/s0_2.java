// Stands for an obfuscated kotlin-reflect error (a reflection call it cannot serve).
package Ja;

public class s0_2 extends RuntimeException {
    public s0_2(String message) {
        super(message);
    }
}
