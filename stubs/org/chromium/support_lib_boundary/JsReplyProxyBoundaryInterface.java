// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/CallableDispatcher.java): the WebView support library boundary interface of a JavaScript reply proxy (androidx.webkit is not served); callers only pass it on.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface {

}
