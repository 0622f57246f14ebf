// Stand-in for H0.ConnectivityCallback (R8-renamed datatransport uploader internals called from a merged Firestore lambda; only the members the project's code calls).
package H0;

public class ConnectivityCallback implements Runnable {
    public ConnectivityCallback(t4.NetworkRetryHandler handler, n4.RetryRequest request, int attempt, int kind) {}

    @Override
    public void run() {}
}
