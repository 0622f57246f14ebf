// Stands for an obfuscated media3 DASH ranged URI: a is the start, b the length, c the reference URI.
package L0;

public final class j {
    public final long a;
    public final long b;
    public final String c;

    public j(long a, long b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
