// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a Cronet request's callback runner (R8-renamed Cronet internals): the request and the app's callback; as a traffic report it is what the metrics Runnable (app.settings.lambda.DispatchRunnable 9) logs.
package Jc;

public class CallbackRunner extends cronet.TrafficReport {
    public OpenConnectionState request;
    public Callback callback;

    /** The request callback's failure step. */
    public interface Callback {
        void onFailed(OpenConnectionState request, org.chromium.net.UrlResponseInfo info, org.chromium.net.CronetException error);
    }
}
