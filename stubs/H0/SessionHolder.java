// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a media3 analytics collector (R8-renamed media3 internals): its queue tracker.
package H0;

public class SessionHolder {
    public I0.ErrorReporter reporter;
}
