// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a merged connection callback (R8-renamed library internals), chosen by kind.
package transport.store;

public class OpenConnectionCallback {
    public final OpenConnectionState state;
    public final int kind;

    public OpenConnectionCallback(OpenConnectionState state, int kind) { this.state = state; this.kind = kind; }
}
