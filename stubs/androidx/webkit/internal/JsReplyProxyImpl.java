// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/CallableDispatcher.java): androidx.webkit's JsReplyProxy implementation (androidx.webkit is not in the build): wraps the boundary proxy it is given.
package androidx.webkit.internal;

/**
 * Only stores the boundary proxy; androidx.webkit's class also posts messages through it.
 */
public class JsReplyProxyImpl {
    /** The boundary proxy messages are posted through. */
    public final org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxyImpl(org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface boundary) { this.boundary = boundary; }
}
