// Stands for an obfuscated media3 DASH base URL: a is the URL.
package L0;

public final class b_2 {
    public final String a;

    public b_2(String a) {
        this.a = a;
    }
}
