// Stand-in (library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt, case 4): okio's resource file system (class path roots as file systems): b is its class loader, c the system file system
// its directory roots are read through, e the root path each zip root is mounted at.
package Bc;

import okio.Path;

public class g_2 {
    public static final Path e = Path.get("/");

    public final ClassLoader b;
    public final LocalFileSystem c;

    public g_2(ClassLoader classLoader, LocalFileSystem systemFileSystem) {
        this.b = classLoader;
        this.c = systemFileSystem;
    }
}
