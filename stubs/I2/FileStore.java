// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a Retrofit executor-callback wrapper (R8-renamed Retrofit internals): the call it belongs to.
package I2;

public class FileStore {
    public Object connection;
}
