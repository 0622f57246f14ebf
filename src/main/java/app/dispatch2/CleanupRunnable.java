/*
 * Runs one deferred action on a stored object, mostly release or teardown work, chosen by an
 * integer kind fixed at construction, so one Runnable class can be posted for many different jobs.
 * run casts target to the type its kind expects and then either calls into that object or runs a
 * short inline routine: a reference-count release, a semaphore-guarded hand-off, lifecycle pause
 * and stop, or task cancellation. A kind that does not match its target fails with
 * ClassCastException only when run executes, not at construction.
 */
package app.dispatch2;

import ads_mobile_sdk.ap1;
import ads_mobile_sdk.dp0;
import ads_mobile_sdk.l93;
import ads_mobile_sdk.nb3;
import ads_mobile_sdk.v92;
import ads_mobile_sdk.vv1;

import controller.Controller;
import controller.ControllerAction;
import controller.ControllerHandle;
import controller.ControllerOwner;
import controller.PendingAction;

import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.installations.FirebaseInstallations;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Semaphore;

import refcount.RefCounted;
import sink.ResultSink;
import streams.StreamHelper;
import tasks.TaskHandle;
import taskstate.TaskState;
import worker.SemaphoreWorker;
import worker.WorkerTask;

import yads.l00;
import yads.v61;
import yads.vg;
import yads.vu1;
import yads.wg;
import yads.xd2;
import yads.ya2;

public final class CleanupRunnable implements Runnable {
    /**
     * Selects the branch in run: kinds 0 to 28 each have their own case, and any other value takes
     * the default branch.
     */
    public final int kind;
    public final Object target;

    public CleanupRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                v61.a((v61) this.target);
                break;
            case 1:
                vu1.a((l00) this.target);
                break;
            case 2:
                vu1.a((vu1) this.target);
                break;
            case 3:
                wg.a((vg) this.target);
                break;
            case 4:
                xd2.a((xd2) this.target);
                break;
            case 5:
                ya2.a((ya2) this.target);
                break;
            case 6:
                // Decrements the shared count and acts only when it reaches zero: from 3 it drops
                // to 2 and nothing else happens, from 1 it reaches 0 and the owner is released,
                // and one more run drives it to -1 and throws.
                RefCounted refCounted = (RefCounted) this.target;
                int i = refCounted.count - 1;
                refCounted.count = i;
                if (i > 0) {
                    break;
                } else if (i < 0) {
                    // The count has already been stored as negative, so the exception message
                    // carries that value, for example -1.
                    throw new IllegalStateException(String.valueOf(refCounted.count));
                } else {
                    refCounted.owner.release();
                    break;
                }
            case 7:
                StreamHelper.dispose((ByteArrayInputStream) this.target);
                break;
            case 8:
                // Nothing happens unless a sink is attached; with a null sink the semaphore is
                // never touched.
                SemaphoreWorker semaphoreWorker = (SemaphoreWorker) this.target;
                Semaphore semaphore = semaphoreWorker.semaphore;
                ResultSink resultSink = semaphoreWorker.sink;
                if (resultSink != null) {
                    boolean acquired = false;
                    try {
                        // Blocks until a permit is free, so this produce-and-deliver step waits
                        // its turn behind other holders of the same semaphore. An interrupt while
                        // waiting skips delivery, and run then returns normally.
                        semaphore.acquire();
                        acquired = true;
                        // Any other exception from produce or deliver propagates out of run, but
                        // the finally block still hands back the permit.
                        resultSink.deliver(semaphoreWorker.source.produce());
                    } catch (InterruptedException ignored) {
                    } finally {
                        // Only a permit that was actually taken is handed back.
                        if (acquired) {
                            semaphore.release();
                        }
                    }
                }
                break;
            case 9:
                ((WorkerTask) this.target).execute();
                break;
            case 10:
                lifecycleprocess.ProcessLifecycleOwner lifecycleOwner = (lifecycleprocess.ProcessLifecycleOwner) this.target;
                androidx.lifecycle.LifecycleRegistry registry = lifecycleOwner.g;
                // ON_PAUSE is dispatched only when field c is zero, and doing so sets flag d.
                if (lifecycleOwner.c == 0) {
                    lifecycleOwner.d = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                int started = lifecycleOwner.b;
                // ON_STOP follows only when field b is zero and d is set, and then e is set.
                // Because d may have been set by an earlier run, ON_STOP can fire even when this
                // run dispatched no ON_PAUSE.
                if (started == 0 && lifecycleOwner.d) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    lifecycleOwner.e = true;
                    break;
                }
                break;
            case 11:
                ap1.a((ap1) this.target);
                break;
            case 12:
                ((dp0) this.target).b();
                break;
            case 13:
                ((HttpURLConnection) this.target).disconnect();
                break;
            case 14:
                ((l93) this.target).a();
                break;
            case 15:
                ((nb3) this.target).d();
                break;
            case 16:
                ((v92) this.target).c();
                break;
            case 17:
                ((vv1) this.target).c();
                break;
            case 18:
                // Detaches the handle. A task that is still live is cancelled first, and then the
                // listener is cleared so nothing more is reported through it; with no task, only
                // the listener is cleared.
                ControllerHandle handle = (ControllerHandle) this.target;
                TaskHandle task = handle.task;
                if (task != null) {
                    TaskState state = (TaskState) task.state;
                    // Cancel only a task that is neither stopped nor finished yet.
                    if (!state.stopped && !state.finished) {
                        task.cancel();
                    }
                }
                handle.listener = null;
                break;
            case 19:
                ((PendingAction) this.target).perform();
                break;
            case 20:
                Controller ownedController = ((ControllerOwner) this.target).controller;
                // Does not act on the controller directly: it posts a new ControllerAction with
                // code 0 to the controller's executor, so the work runs later on that executor's
                // thread.
                ownedController.executor.post(new ControllerAction(ownedController, 0));
                break;
            case 21:
                ((ListenerRegistration) this.target).remove();
                break;
            case 22:
                TransactionRunner.b((TransactionRunner) this.target);
                break;
            case 23:
                installations.FirebaseInstallationsCalls.d((FirebaseInstallations) this.target);
                break;
            case 24:
                com.mbridge.msdk.config.component.common.network.connect.socket.c_2.a((com.mbridge.msdk.config.component.common.network.connect.socket.c_2) this.target);
                break;
            case 25:
                com.mbridge.msdk.config.component.info.provider.subprovider.b_2.a((com.mbridge.msdk.config.component.info.provider.subprovider.b_2) this.target);
                break;
            case 26:
                com.mbridge.msdk.config.component.status.b_2.a((com.mbridge.msdk.config.component.status.b_2) this.target);
                break;
            case 27:
                StyleCpt.g((StyleCpt) this.target);
                break;
            case 28:
                MoreOfferContainerView.b((MoreOfferContainerView) this.target);
                break;
            default:
                // Every kind above 28, and any negative kind, ends here, so target must then be an
                // InternalLoadListener.
                UnityAdsImplementation.b((InternalLoadListener) this.target);
                break;
        }
    }
}
