// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/CallableDispatcher.java): a library decoder run on an in-memory stream with a null second argument; what it decodes is not known from its caller.
package support;

public class StreamDecoder {
    public static Object decode(java.io.InputStream stream, Object second) { throw new UnsupportedOperationException("support.StreamDecoder.decode: library internals, not served"); }
}
