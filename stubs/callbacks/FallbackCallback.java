// Stand-in for callbacks.FallbackCallback (R8-renamed Cronet fallback request callback task, not public API): only the member the project's code calls.
package callbacks;

public class FallbackCallback implements Runnable {
    @Override
    public void run() {
    }
}
