// Stands for an obfuscated androidx work logger: e() the shared logger, b logs a debug line under a tag.
package u2;

import android.util.Log;

public class s_2 {
    private static final s_2 INSTANCE = new s_2();

    public static s_2 e() {
        return INSTANCE;
    }

    public void b(String tag, String message) {
        Log.d(tag, message);
    }
}
