// Stand-in for v4.RetryScheduler (R8-renamed datatransport uploader internals called from a merged Firestore lambda; only the members the project's code calls).
package v4;

public class RetryScheduler {
    public void schedule(n4.RetryRequest request, int attempt, boolean force) {}
}
