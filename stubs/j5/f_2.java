// Stand-in (library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt, case 4): okio's Path factory; s gives the path of a file.
package j5;

import java.io.File;
import okio.Path;

public final class f_2 {
    private f_2() {
    }

    public static Path s(File file) {
        return Path.get(file);
    }
}
