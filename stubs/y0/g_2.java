// Stands for an obfuscated media player constants holder; a is the unset UUID.
package y0;

import java.util.UUID;

public final class g_2 {
    private g_2() {
    }

    public static final UUID a = new UUID(0L, 0L);
}
