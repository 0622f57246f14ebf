// Stands for an obfuscated media3 DASH representation: a() is its cache key (may be null), c its base URLs.
package L0;

import java.util.List;

public abstract class m_2 {
    public final List<?> c;

    protected m_2(List<?> c) {
        this.c = c;
    }

    public abstract String a();
}
