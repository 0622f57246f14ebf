// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a Cronet URL request (R8-renamed Cronet internals, not public API): its URLs, redirect chain and engine; its state machine and task posting belong to the native engine, which is not here.
package Jc;

public class OpenConnectionState {
    /** The URL being fetched. */
    public String currentUrl;
    /** Where the next redirect goes. */
    public String pendingRedirectUrl;
    /** Every URL this request went to, in order. */
    public final java.util.List<String> urlChain = new java.util.ArrayList<>();
    /** The engine that counts active requests. */
    public Engine engine;

    /**
     * Each of these four methods throws UnsupportedOperationException here, where Cronet's request
     * would fail, change state, post or report.
     */
    public void fail(org.chromium.net.CronetException error) { throw new UnsupportedOperationException("Cronet request internals: no Cronet engine here"); }
    public void transitionState(int from, int to, Runnable after) { throw new UnsupportedOperationException("Cronet request internals: no Cronet engine here"); }
    public void postTask(Runnable task, String name) { throw new UnsupportedOperationException("Cronet request internals: no Cronet engine here"); }
    public static void onCallbackException(OpenConnectionState request, String method, Exception error) { throw new UnsupportedOperationException("Cronet request internals: no Cronet engine here"); }

    /** The engine's count of active requests. */
    public static class Engine {
        public final java.util.concurrent.atomic.AtomicInteger activeRequestCount = new java.util.concurrent.atomic.AtomicInteger();
    }
}
