// Stand-in (library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt, case 4): an unbuffered okio source from a file handle; buffer() buffers it for the little-endian reads.
package Bc;

public class HandleSource {
    public final okio.Source source;

    public HandleSource(okio.Source source) {
        this.source = source;
    }

    public LittleEndianSource buffer() {
        return new LittleEndianSource(okio.Okio.buffer(source));
    }
}
