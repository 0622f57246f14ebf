// Stand-in (library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt, case 4): okio's system file system under the name the merged lambda reaches it by; j opens a file
// read-only, handing on to okio.FileSystem.SYSTEM.
package Bc;

import java.io.IOException;
import okio.FileSystem;
import okio.Path;

public class LocalFileSystem {
    public ReadOnlyFileHandle j(Path path) throws IOException {
        return new ReadOnlyFileHandle(FileSystem.SYSTEM.openReadOnly(path));
    }
}
