// Stand-in (WebView support-library boundary interface, androidx.webkit not on the class path; called members only; written from the callers in app/adapter/DelegatingHolder.kt): the WebView start-up configuration handed across the boundary.
package org.chromium.support_lib_boundary;

import java.util.Set;
import java.util.concurrent.Executor;

public interface WebViewStartUpConfigBoundaryInterface {
    Executor getBackgroundExecutor();

    Set<String> getProfileNamesToLoad();

    boolean shouldRunUiThreadStartUpTasks();
}
