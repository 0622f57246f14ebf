// Stands for an obfuscated media player format, built from a format builder.
package y0;

import java.util.List;

public class o_2 {
    public final String l;
    public final String d;
    public final int E;
    public final List<byte[]> o;

    public o_2(n_2 builder) {
        this.l = builder.l;
        this.d = builder.d;
        this.E = builder.E;
        this.o = builder.o;
    }
}
