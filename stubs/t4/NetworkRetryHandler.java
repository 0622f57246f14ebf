// Stand-in for t4.NetworkRetryHandler (R8-renamed datatransport uploader internals called from a merged Firestore lambda; only the members the project's code calls).
package t4;

import android.content.Context;

public class NetworkRetryHandler {
    public Context context;
    public v4.TaskScheduler taskScheduler;
    public u4.NetworkClient networkClient;
    public v4.RetryScheduler retryScheduler;

    public void process(n4.RetryRequest request, int attempt) {}
}
