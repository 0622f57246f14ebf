// Stand-in for the WebView support library boundary interface of a prefetch callback (androidx.webkit internals, not in the tree).
package org.chromium.support_lib_boundary;

public interface PrefetchOperationCallbackBoundaryInterface {
    void onSuccess();

    void onFailure(int type, String message, int code);
}
