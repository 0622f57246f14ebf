// Stand-in (library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt, case 4): an unbuffered okio source from a file handle; com.bumptech.glide.e_2.g buffers it.
package Bc;

public class HandleSource {
    public final okio.Source source;

    public HandleSource(okio.Source source) {
        this.source = source;
    }
}
