// Stands for an obfuscated HTTP client error for a response with an unsuccessful status.
package Rc;

public class o_2 extends RuntimeException {
    public final transient P_2<?> a;

    public o_2(P_2<?> response) {
        // Fixed here; Retrofit builds the message from status code and text.
        super("HTTP response not successful");
        this.a = response;
    }
}
