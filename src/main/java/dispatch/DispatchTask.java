/*
 * Packs an integer opcode and up to three argument objects into one Runnable, so a single class
 * can stand for many unrelated deferred calls. Each constructor fixes the opcode and fills the
 * three slots, and run() switches on the opcode, casts the slots to the types its target expects,
 * and makes one call. The arguments are stored as given and not checked until run(), so a wrong
 * pairing of opcode and arguments shows up as a ClassCastException only when the task executes.
 * All fields are final, so the same task can be posted and run again with the same arguments.
 */
package dispatch;

import B0.DeferredTask;

import C5.ConnectViewModel;
import C5.ItemList;
import C5.SecondSessionPlan;

import H0.ProServerExperimentPlan;
import H0.SessionHolder;

import I0.ErrorReporter;

import Jc.AllowAllHostnames;
import Jc.CallbackRunner;
import Jc.OpenConnectionState;
import Jc.PlaybackProvider;
import Jc.RedirectInfo;
import Jc.SharedFlowHolder;
import Jc.UploadTask;

import M0.EventRecord;

import P3.AnnotationLoader;

import R0.EventData;
import R0.ExitRemoveAdsPlan;
import R0.MorePlan;

import Rc.ApiResponse;
import Rc.Disconnect;
import Rc.ResponseCallback;

import S9.ConnectionStatus;
import S9.SecondSessionBannerPlan;

import Z0.AppDependencies;

import ads_mobile_sdk.qs2;

import android.content.Context;
import android.content.Intent;
import android.os.Trace;

import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.PipelineResultObserver;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.mbridge.msdk.MBridgeSDK;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import de.blinkt.openvpn.core.OpenVPNService;

import io.appmetrica.analytics.idsync.impl.D_2;
import io.appmetrica.analytics.idsync.impl.n_2;
import io.appmetrica.analytics.idsync.internal.model.RequestConfig;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

import y0.LoaderState;

import yads.bu1;
import yads.cl;
import yads.co1;
import yads.cp1;
import yads.do1;
import yads.fm3;
import yads.gk3;
import yads.in1;
import yads.jm3;
import yads.l00;
import yads.nx0;
import yads.o51;
import yads.pk0;
import yads.qk0;
import yads.un1;
import yads.va0;
import yads.vu1;
import yads.zn1;

public final class  DispatchTask implements Runnable {
    /**
     * Picks the branch in run(): opcodes 0 through 28 have their own case, and any other value,
     * including a negative one, reaches the default branch.
     */
    public final int opcode;
    public final Object first;
    public final Object third;
    public final Object second;
    /**
     * Stores b in third and c in second, the reverse of the four-argument constructor, so run()
     * sees c as its second argument and b as its third; callers must order arguments for that
     * swap.
     */
    public DispatchTask(int kind, Object a, Object b, Object c, boolean unused) {
                this.opcode = kind;
                this.first = a;
                this.third = b;
                this.second = c; }
    /**
     * Fixes opcode 8 and places the plan, the string and the status in first, second and third,
     * the order case 8 reads them in.
     */
    public DispatchTask(SecondSessionBannerPlan a, String b, String unusedD, int unusedE, ConnectionStatus c, Intent unusedF) {
                this.opcode = 8;
                this.first = a;
                this.second = b;
                this.third = c; }
    /**
     * Fixes opcode 18 and stores the map, context and callback in the slots case 18 casts them
     * from.
     */
    public DispatchTask(MintegralMediationAdapter a, Map b, Context c, InitializationCompleteCallback d) {
                this.opcode = 18;
                this.first = b;
                this.second = c;
                this.third = d; }
    /**
     * General form: slots are filled in argument order and the opcode comes last.
     */
    public DispatchTask(Object a, Object b, Object c, int kind) {
                this.opcode = kind;
                this.first = a;
                this.second = b;
                this.third = c; }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void run() {
        int state=opcode;
        Object a=first;
        Object b=second;
        Object c=third;

        switch(state){
            case 0: com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.c((com.mbridge.msdk.config.dynamic.binddata.wrapper.d_2) a, (String) b, c);return;
            case 1: {
                SessionHolder s = (SessionHolder) a;
                // getClass() acts only as a null check here, so a null holder throws
                // NullPointerException before any loader field is changed.
                s.getClass();
                ConnectViewModel t = ((SecondSessionPlan) b).toList();

                ErrorReporter errorReporter = s.reporter;
                ProServerExperimentPlan h1 = errorReporter.plan;
                h1.getClass();
                AnnotationLoader loader = errorReporter.loader;
                loader.getClass();
                // items is always replaced, even by an empty copy.
                loader.items = ItemList.copyOf(t);
                // firstPlan and lastPlan are updated only for a non-empty list; with an empty list
                // they keep their earlier values.
                if(!t.isEmpty()){
                    loader.firstPlan = (ExitRemoveAdsPlan) t.get(0);
                    ExitRemoveAdsPlan ad = (ExitRemoveAdsPlan) c ;
                    ad.getClass();
                    loader.lastPlan = ad;
                }
                // A plan that is already current is kept; find runs only when none is set, using
                // the new items and firstPlan.
                if(((ExitRemoveAdsPlan)loader.currentPlan) == null){
                    loader.currentPlan = AnnotationLoader.find(h1, (ItemList) loader.items, (ExitRemoveAdsPlan) loader.firstPlan, (LoaderState) loader.state);
                }

                // refresh runs on every call with a fresh snapshot, whether or not currentPlan
                // changed.
                loader.refresh(h1.snapshot());

                return;
            }
            case 2: {
                UploadTask uploadTask = (UploadTask)c;
                PlaybackProvider ec = (PlaybackProvider)a;
                ec.getClass();
                String test = ((String) b);
                androidx.tracing.Trace.beginSection("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + test + " running callback");
                try {
                    OpenConnectionState request = ((SharedFlowHolder) ec).request;
                    request.getClass();
                    // A failure from the upload task is not rethrown but reported to the request
                    // through fail, wrapped with the message "Exception received from
                    // UploadDataProvider".
                    try {
                        uploadTask.run();
                    } catch (Throwable e) {
                        request.fail(new AllowAllHostnames("Exception received from UploadDataProvider", e));
                    }
                } catch (Throwable th) {
                    // The outer catch only sees failures outside the inner try, such as a null
                    // request or fail itself throwing; it still ends the trace section and
                    // attaches any error from endSection as suppressed before rethrowing.
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                    throw th;
                }
                // On the normal path the section opened above is closed here, so every
                // beginSection is paired with one endSection.
                Trace.endSection();
                return;
            }
            case 3: {
                OpenConnectionState request = (OpenConnectionState) a;
                // URI.resolve makes a relative target absolute against currentUrl and keeps an
                // absolute target as given.
                String str = URI.create(request.currentUrl).resolve((String) b).toString();
                request.pendingRedirectUrl = str;
                // urlChain grows by one entry per redirect, so it records every URL visited in
                // order.
                request.urlChain.add(str);
                RedirectInfo redirectInfo = (RedirectInfo) c;
                // The state change carries a DeferredTask of kind 10 holding the request and the
                // redirect info.
                request.transitionState(2, 3, new DeferredTask(10, request, redirectInfo));
                return;
            }
            case 4: {
                CallbackRunner runner = (CallbackRunner) a;
                OpenConnectionState request = runner.request;
                // An exception from the user callback is routed to onCallbackException rather than
                // propagated, so the metrics task is still posted and the active request count
                // still decremented.
                try {
                    runner.callback.onFailed(request, (UrlResponseInfo) b, (CronetException) c);
                } catch (Exception e2) {
                    OpenConnectionState.onCallbackException(request, "onFailed", e2);
                }
                app.settings.lambda.DispatchRunnable reportTask = new app.settings.lambda.DispatchRunnable(runner,9);
                runner.request.postTask(reportTask, "maybeReportMetrics");
                // The engine's active count drops by one only after the failure callback and the
                // metrics posting.
                request.engine.activeRequestCount.decrementAndGet();
                return;
            }
            case 5: {
                EventRecord record = (EventRecord) a;
                int i = record.index;
                EventData data = (EventData) b;
                MorePlan plan = (MorePlan) c;
                // Passes the record's index and payload together with the event data to the plan.
                plan.dispatch(i, record.payload, data);
                return;
            }
            case 6: {
                Disconnect disconnect = (Disconnect) ((I2.FileStore) a).connection;
                // Cancellation is checked before delivery, so a canceled call gets onFailure with
                // an IOException reading "Canceled" instead of the response.
                if (disconnect.delegate.isCanceled()) {
                    ((ResponseCallback) b).onFailure(disconnect, new IOException("Canceled"));
                    return;
                } else {
                    ((ResponseCallback) b).onResponse(disconnect, (ApiResponse) c);
                    return;
                }
            }
            case 7: {
                ((ResponseCallback) b).onFailure((Disconnect) ((I2.FileStore) a).connection, (Throwable) c);
                return;
            }
            case 8: {
                ((OpenVPNService) ((SecondSessionBannerPlan) a)).p((String) b, (ConnectionStatus) c);
                return;
            }
            // Cases 9 through 17 only cast the three slots to the types each target expects and
            // forward them in slot order.
            case 9: {
                bu1.a((bu1) a, (String) b, (Throwable) c);
                return;
            }
            case 10: {
                ((cl) a).b((nx0) b, (va0) c);
                return;
            }
            case 11: {
                ((co1) a).a((do1) b, (in1) c);
                return;
            }
            case 12: {
                cp1.a((cp1) a, (jm3) b, (fm3) c);
                return;
            }
            case 13: {
                ((gk3) a).b((nx0) b, (va0) c);
                return;
            }
            case 14: {
                ((pk0) a).a((qk0) b, (Exception) c);
                return;
            }
            case 15: {
                ((un1) a).a((o51) b, (zn1) c);
                return;
            }
            case 16: {
                vu1.a((vu1) a, (Context) b, (l00) c);
                return;
            }
            case 17: {
                n_2.a((D_2) a, (n_2) b, (RequestConfig) c);
                return;
            }
            case 18: {
                String str2 = MintegralMediationAdapter.TAG;
                MBridgeSDK sdk = MintegralMediationAdapter.e;
                InitializationCompleteCallback initializationCompleteCallback = (InitializationCompleteCallback) c;
                Context context = (Context) b;
                // Wraps the context and callback in an AppDependencies of kind 6 and passes it to
                // the SDK's init along with the map.
                AppDependencies instanceFactory = new AppDependencies(6, context, initializationCompleteCallback);
                sdk.init((Map) a, context, instanceFactory);
                return;
            }
            // Cases 19 through 28 and the default branch each make one call and return; an
            // exception thrown by the target propagates out of run().
            case 19: {
                ((qs2) a).a((HashMap) b, (Context) c);
                return;
            }
            case 20: {
                crashlytics.CrashlyticsCoreCalls.i((CrashlyticsCore) a, (Throwable) b, (Map) c);
                return;
            }
            case 21: {
                // Argument order differs from slot order here: the target receives a, then c, then
                // the exception from b.
                AsyncEventListener.a((AsyncEventListener) a, c, (FirebaseFirestoreException) b);
                return;
            }
            case 22: {
                FirestoreClient.d((FirestoreClient) a, (List) b, (TaskCompletionSource) c);
                return;
            }
            case 23: {
                FirestoreClient.h((FirestoreClient) a, (BundleReader) b, (LoadBundleTask) c);
                return;
            }
            case 24: {
                FirestoreClient.l((FirestoreClient) a, (app.proto.CountryCodes) b, (PipelineResultObserver) c);
                return;
            }
            case 25: {
                FirestoreClient.m((FirestoreClient) a, (String) b, (TaskCompletionSource) c);
                return;
            }
            case 26: {
                AsyncQueue.b((Runnable) a, (Throwable[]) b, (Semaphore) c);
                return;
            }
            case 27: {
                AsyncQueue.c((Callable) a, (Executor) b, (TaskCompletionSource) c);
                return;
            }
            case 28: {
                ConfigGetParameterHandler.a((BiConsumer) a, (String) b, (ConfigContainer) c);
                return;
            }
            // Reached for every opcode not listed above, so an out-of-range opcode is handled as
            // this case.
            default: {
                UnityAds.a((IUnityAdsShowListener) a, (String) b, (Throwable) c);
                return;
            }
        }



    }

}
