// Stands for an obfuscated Guava Charsets holder; c is the charset text fields are read in.
package B5;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class g_2 {
    private g_2() {
    }

    public static final Charset c = StandardCharsets.UTF_8;
}
