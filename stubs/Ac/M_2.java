// Stand-in (library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt, case 4): okio's ZipFileSystem: the zip file's path, the file system it is read through and its entries by path.
package Ac;

import java.util.Map;
import okio.Path;

public class M_2 {
    public final Path zipPath;
    public final Bc.LocalFileSystem fileSystem;
    public final Map<Path, Bc.h_2> entries;

    public M_2(Path zipPath, Bc.LocalFileSystem fileSystem, Map<Path, Bc.h_2> entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }
}
