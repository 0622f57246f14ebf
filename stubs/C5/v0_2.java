// Stands for an obfuscated Guava immutable map; h is the empty one.
package C5;

import com.google.common.collect.ImmutableMap;

public final class v0_2 {
    private v0_2() {
    }

    public static final ImmutableMap<String, String> h = ImmutableMap.of();
}
