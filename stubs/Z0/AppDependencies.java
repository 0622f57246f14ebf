// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a merged listener of the AdMob Mintegral adapter, chosen by kind; kind 6 is the Mintegral start listener that reports to the AdMob start callback.
package Z0;

public class AppDependencies implements com.mbridge.msdk.out.SDKInitStatusListener {
    public final int kind;
    public final android.content.Context context;
    public final com.google.android.gms.ads.mediation.InitializationCompleteCallback callback;

    public AppDependencies(int kind, android.content.Context context, com.google.android.gms.ads.mediation.InitializationCompleteCallback callback) { this.kind = kind; this.context = context; this.callback = callback; }

    @Override public void onInitSuccess() { check(); callback.onInitializationSucceeded(); }
    @Override public void onInitFail(String error) { check(); callback.onInitializationFailed(error); }

    private void check() { if (kind != 6) throw new UnsupportedOperationException("Z0.AppDependencies " + kind + ": Mintegral adapter internals, not served"); }
}
