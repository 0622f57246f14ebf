// Stands for obfuscated media3 util statics: v resolves a reference against a base URI, j checks that a
// value is set.
package B0;

import android.net.Uri;
import java.net.URI;

public final class b_2 {
    private b_2() {
    }

    public static Uri v(String base, String reference) {
        if (base == null) return Uri.parse(reference);
        // Resolves through java.net.URI, which throws IllegalArgumentException on characters it
        // rejects; media3's UriUtil resolves the plain string and does not throw there.
        return Uri.parse(URI.create(base).resolve(reference).toString());
    }

    public static <T> T j(T value, String message) {
        if (value == null) throw new IllegalStateException(message);
        return value;
    }
}
