// Stand-in (library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt, case 4): okio's FileHandle: d() is the file's size, h(offset) a source reading from offset; hands on to the real handle.
package Bc;

import java.io.Closeable;
import java.io.IOException;
import okio.FileHandle;

public class ReadOnlyFileHandle implements Closeable {
    private final FileHandle handle;

    public ReadOnlyFileHandle(FileHandle handle) {
        this.handle = handle;
    }

    public long d() throws IOException {
        return handle.size();
    }

    public HandleSource h(long offset) throws IOException {
        return new HandleSource(handle.source(offset));
    }

    @Override
    public void close() throws IOException {
        handle.close();
    }
}
