/*
 * Runs one of many unrelated deferred actions, picked by the integer type given at construction,
 * each of which casts target to the class its case expects. Two cases schedule themselves again.
 * The countdown case posts itself every 1000 ms while its state stays running. The auto-scroll
 * case posts itself on the target view's next animation frame until its stop test passes. The
 * other cases run once: they call a listener, finish a delegating worker, move a bottom sheet or
 * view pager, or act on rpc channel, subchannel and transport objects. A target of the wrong class
 * for its type fails with a ClassCastException inside run().
 */
package tasks

import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.core.widget.h_2
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.checkForGaps
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.multiprocess.RemoteCoroutineWorker
import rpcinternal.ChannelRef
import rpcinternal.ChannelWrapper
import rpcinternal.InternalSubchannel
import rpcinternal.ManagedChannelImpl
import rpcinternal.ReadyListenerHolder
import rpcinternal.ReconnectTask
import rpcinternal.SubchannelHolder
import rpcinternal.SubchannelRef
import rpcinternal.SubchannelState
import rpcinternal.TransportCloseTask
import rpcinternal.TransportHolder
import rpcinternal.TransportQueue
import com.bumptech.glide.AppPreferences
import sheets.BottomSheetBehavior
import com.mbridge.msdk.advanced.manager.e_2
import de.blinkt.openvpn.core.OpenVPNService
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.amnezia.awg.backend.GoBackend
import transport.store.FireOpenTask
import transport.store.OpenConnectionCallback
import transport.store.OpenConnectionState
import viewcompat.InsetsHelper
import vpn.AdGate
import vpn.ConnectionRetryState
import vpn.MathUtils
import vpn.ProxyManager
import app.vpn.VpnConnectionMonitor
import logging.VpnLogger
import widgets.ExpandableAnimator
import servicelisteners.ServiceCompletionListener
import servicelisteners.ServiceEventListener
import servicelisteners.ServiceResultListener
import rpc.ChannelController
import rpc.ChannelStatus
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.populate
import androidx.viewpager.widget.setScrollState
import dragging.SheetBehaviorGate
import listeners.CompletionListener
import listeners.EventListener
import listeners.ResultListener
import sheets.BottomSheetController
import ping.PingScope
import delays.DelayedTask
import loaders.LoaderReleaseListener
import holders.ChannelHolder
import timer.CountdownState
import work.Data
import work.FailureResult
import work.Logger
import work.RetryResult
import workimpl.WorkManagerImpl
import constraints.WorkConstraintsTracker
import workutils.FutureListenerTask
import futures.CancellationState

/**
 * The value of type decides which class target must have; any value not listed in run(), negative
 * or above 28, falls to the last branch, which expects a TransportHolder.
 */
class TaskRunner(
    val target: Any?,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // The flag 1 passed to stopForeground removes the service's foreground
                // notification as well as leaving the foreground state.
                Log.i("AmneziaWG/GoBackend", "removeNotification")
                val status = GoBackend.VpnService.n
                (target as GoBackend.VpnService).stopForeground(1)
            }

            1 -> {
                val state = target as CountdownState
                // When running is false the method does nothing and posts nothing, which is the
                // only way this loop ends.
                if (state.running) {
                    // Milliseconds since startTime; for example, 3,725,000 after 1 h 2 min 5 s.
                    val elapsedTime = System.currentTimeMillis() - state.startTime
                    e_2.r(AppPreferences.prefs, "count_down", elapsedTime)
                    
                    if (state.display != null) {
                        // The shown text is built from the count_down value read back from
                        // preferences, not from elapsedTime; the !! throws when prefs is null.
                        val totalMillis = AppPreferences.prefs?.getLong("count_down", 0L)!!
                        val vpnState = OpenVPNService.K
                        val isPremium = AppPreferences.prefs?.getBoolean("premium_user", false)!!
                        
                        // For users without premium_user, AdGate.show() is called on every
                        // one-second tick while display is set.
                        if (!isPremium) {
                            AdGate.show()
                        }
                        
                        // Worked example: 3,725,000 ms gives hours 1, minutes 62 - 60 = 2 and
                        // seconds 3725 - 3720 = 5, which prints as "01:02:05". Hours are not
                        // wrapped at 24, so 90,000,000 ms prints as "25:00:00".
                        val formattedTime = String.format(
                            Locale.ENGLISH,
                            "%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(totalMillis),
                            TimeUnit.MILLISECONDS.toMinutes(totalMillis) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(totalMillis)
                            ),
                            TimeUnit.MILLISECONDS.toSeconds(totalMillis) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(totalMillis)
                            )
                        )
                        VpnLogger.log(formattedTime)
                    }
                    
                    // Runs whether or not display is set, so handler must be non-null whenever
                    // running is true.
                    state.handler!!.postDelayed(this, 1000L)
                }
            }

            2 -> {
                val worker = target as ConstraintTrackingWorker
                // The name of the worker class to delegate to comes from the input data. Each dead
                // end below (empty name, no delegate created, no stored work spec) ends in
                // FailureResult with empty data.
                val className = worker.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                
                if (TextUtils.isEmpty(className)) {
                    Logger.get().error(ConstraintTrackingWorker.g, "No worker to delegate to.")
                    worker.e.set(FailureResult(Data.EMPTY))
                } else {
                    val delegate = worker.workerFactory.createWorkerWithDefaultFallback(
                        worker.applicationContext,
                        className,
                        worker.b
                    )
                    worker.f = delegate
                    
                    if (delegate == null) {
                        Logger.get().debug(ConstraintTrackingWorker.g, "No worker to delegate to.")
                        worker.e.set(FailureResult(Data.EMPTY))
                    } else {
                        val workManager = WorkManagerImpl.getInstance(worker.applicationContext)
                        val workDatabase = workManager.workDatabase
                        val workSpec = workDatabase.workSpecDao().getWorkSpec(worker.id.toString())
                        
                        if (workSpec == null) {
                            worker.e.set(FailureResult(Data.EMPTY))
                        } else {
                            val constraintsTracker = WorkConstraintsTracker(worker.applicationContext, worker.taskExecutor, worker)
                            // The tracker is given only this worker's spec, so the check below
                            // looks at the constraints for this id alone.
                            constraintsTracker.replace(listOf(workSpec))
                            
                            if (constraintsTracker.areAllConstraintsMet(worker.id.toString())) {
                                Logger.get().debug(ConstraintTrackingWorker.g, MathUtils.concat("Constraints met for delegate ", className))
                                
                                try {
                                    // startWork runs only after the constraints are met. When the
                                    // delegate's future completes, a FutureListenerTask of type 6
                                    // is run on worker.backgroundExecutor.
                                    val progress = delegate.startWork()
                                    progress.addListener(FutureListenerTask(6, worker, progress), worker.backgroundExecutor)
                                } catch (throwable: Throwable) {
                                    Logger.get().debug(
                                        ConstraintTrackingWorker.g,
                                        MathUtils.concat("Delegated worker ", className, " threw exception in startWork."),
                                        throwable
                                    )
                                    
                                    // If startWork throws, the outcome is picked while holding the
                                    // lock on worker.c. When worker.d is set the result is
                                    // RetryResult; otherwise it is failure.
                                    synchronized(worker.c) {
                                        if (worker.d) {
                                            Logger.get().debug(ConstraintTrackingWorker.g, "Constraints were unmet, Retrying.")
                                            worker.e.set(RetryResult())
                                        } else {
                                            worker.e.set(FailureResult(Data.EMPTY))
                                        }
                                    }
                                }
                            } else {
                                Logger.get().debug(
                                    ConstraintTrackingWorker.g,
                                    MathUtils.concat("Constraints not met for delegate ", className, ". Requesting retry.")
                                )
                                // When the constraints are unmet, the delegate is never started
                                // and a retry is requested.
                                worker.e.set(RetryResult())
                            }
                        }
                    }
                }
            }

            3 -> {
                val worker = target as RemoteCoroutineWorker
                if (worker.i.value is CancellationState) {
                    // Cancels worker.h with a null cause, and only while worker.i currently holds
                    // a CancellationState.
                    worker.h.cancel(null)
                }
            }

            4 -> {
                val state = target as OpenConnectionState
                // The pending request moves to previousRequest and the pending slot is emptied
                // before the FireOpenTask is scheduled under the name fireOpenConnection.
                state.previousRequest = state.pendingRequest
                state.pendingRequest = null
                val callback = OpenConnectionCallback(state, 1)
                state.schedule(FireOpenTask(state, callback, 2), "fireOpenConnection")
            }

            5 -> {
                // This case and cases 6, 7, 9, 10 and 11 each make one listener call. The argument
                // is a new PingScope, a DelayedTask built with 20 or 25, or null.
                val event = PingScope()
                (target as EventListener).onEvent(event)
            }

            6 -> {
                val result = DelayedTask(20)
                (target as ResultListener).onResult(result)
            }

            7 -> {
                (target as CompletionListener).onComplete(null)
            }

            8 -> {
                val controller = target as BottomSheetController
                // settling is cleared first. If the sheet's gate exists and reports blocked, the
                // controller expands to targetState. Otherwise sheet.I is called only while
                // sheet.O is 2; in any other state nothing more happens.
                controller.settling = false
                val sheet = controller.sheet as BottomSheetBehavior<*>
                val gate = sheet.P
                
                if (gate != null && gate.isBlocked()) {
                    controller.expandTo(controller.targetState)
                } else if (sheet.O == 2) {
                    sheet.I(controller.targetState)
                }
            }

            9 -> {
                val event = PingScope()
                (target as ServiceEventListener).onEvent(event)
            }

            10 -> {
                val result = DelayedTask(25)
                (target as ServiceResultListener).onResult(result)
            }

            11 -> {
                (target as ServiceCompletionListener).onComplete(null)
            }

            12 -> {
                val state = target as ConnectionRetryState
                // Only phase 2 moves on, to 3, with subPhase 2 also moving to 3. A snapshot is
                // reported once, so running this again after the change reports nothing.
                if (state.phase == 2) {
                    state.phase = 3
                    if (state.subPhase == 2) {
                        state.subPhase = 3
                    }
                    state.monitor.report(state.snapshot())
                }
            }

            13 -> {
                val port = 9050.toString()
                val monitor = target as VpnConnectionMonitor
                // The port is passed as the text "9050". configure is called before ProxyManager
                // starts on monitor.connection.
                monitor.configure(3, "127.0.0.1", port, false)
                ProxyManager.instance().start(monitor.connection)
            }

            14 -> {
                val animator = target as ExpandableAnimator
                val animState = animator.animState
                val animatorValue = animator.animator
                
                // Only animState 1 or 2 goes on; in state 1 the running animation is cancelled
                // first.
                if (animState != 1 && animState != 2) {
                    return
                }
                
                if (animState == 1) {
                    animatorValue.cancel()
                }
                
                animator.animState = 3
                // Animates from the current float value down to 0 over 500 ms, for example 0.6 to
                // 0.0, with animState set to 3.
                animatorValue.setFloatValues(animatorValue.animatedValue as Float, 0.0f)
                animatorValue.setDuration(500)
                animatorValue.start()
            }

            15 -> {
                (target as StaggeredGridLayoutManager).checkForGaps()
            }

            16 -> {
                (target as LoaderReleaseListener).onLoaderReleased()
            }

            17 -> {
                val helper = target as h_2
                // Nothing happens and nothing is posted unless helper.p is set; clearing p is how
                // the scroll loop stops.
                if (helper.p) {
                    val scroller = helper.b
                    
                    // First frame only: the start time goes into scroller.e and scroller.f,
                    // scroller.g is set to -1 and scroller.h to 0.5. The flag n is cleared so this
                    // runs once.
                    if (helper.n) {
                        helper.n = false
                        
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.e = startTime
                        scroller.g = -1L
                        scroller.f = startTime
                        scroller.h = 0.5f
                    }
                    
                    // Stops when scroller.g is positive and now is past scroller.g + scroller.i,
                    // or when helper.e() returns false.
                    val shouldStop = (scroller.g > 0L && 
                        AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i) ||
                        !helper.e()
                    
                    if (shouldStop) {
                        helper.p = false
                    } else {
                        val targetView = helper.d
                        
                        // When o is set, one MotionEvent with action 3 (ACTION_CANCEL) is sent to
                        // the target view, then recycled, and o is cleared.
                        if (helper.o) {
                            helper.o = false
                            val eventTime = SystemClock.uptimeMillis()
                            val cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0)
                            targetView.onTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        }
                        
                        // scroller.f is nonzero once the first-frame branch above has run, so this
                        // throw is reached only if that setup was skipped.
                        if (scroller.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val progress = scroller.a(currentTime)
                        val deltaTime = currentTime - scroller.f
                        
                        // f moves to now, so the next frame's deltaTime counts only the time since
                        // this frame.
                        scroller.f = currentTime
                        
                        // The factor 4p - 4p² is 0 at p 0 and 1 and peaks at 1.0 when p is 0.5.
                        // For example, 16 ms with p 0.5 and scroller.d 2.0 scrolls by 32; the
                        // result is truncated toward zero.
                        val delta = (deltaTime * (progress * 4.0f + -4.0f * progress * progress) * scroller.d).toInt()
                        
                        helper.r.scrollListBy(delta)
                        
                        val viewAnimators = InsetsHelper.viewAnimators
                        // Posts this runnable again for the next animation frame, which keeps the
                        // scroll going.
                        targetView.postOnAnimation(this)
                    }
                }
            }

            18 -> {
                val viewPager = target as ViewPager
                // Scroll state 0 is the idle state, set before populate rebuilds the pages.
                viewPager.setScrollState(0)
                viewPager.populate()
            }

            19 -> {
                (target as SheetBehaviorGate).setState(0)
            }

            20 -> {
                (target as ReadyListenerHolder).listener.onReady()
            }

            21 -> {
                (target as TransportQueue).processor.drain()
            }

            22 -> {
                val holder = target as SubchannelHolder
                val state = holder.owner as SubchannelState
                val transport = state.transport
                // transport and session are detached from the state before the old transport is
                // shut down with UNAVAILABLE, so the state no longer points at a closing
                // transport.
                state.transport = null
                state.session = null
                transport.shutdown(ChannelStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"))
            }

            23 -> {
                val holder = (target as ChannelHolder).channel as InternalSubchannel
                holder.public_shutdownNow()
            }

            24 -> {
                val ref = target as ChannelRef
                val channel = ref.channel
                // The sync context is drained first; the timer restarts only if the channel is
                // still enabled afterward.
                channel.syncContext.drain()
                if (channel.enabled) {
                    channel.timer.restart()
                }
            }

            25 -> {
                val ref = target as SubchannelRef
                val channel = ref.channel
                val status = InternalSubchannel.shutdownStatus
                val closeTask = TransportCloseTask(channel, status, 0)
                // The close task, carrying shutdownStatus, runs on the channel's executor instead
                // of on this thread.
                channel.executor.execute(closeTask)
            }

            26 -> {
                val task = target as ReconnectTask
                // reconnectFuture is cleared before backoff is asked, so it is null whether or not
                // connect() runs.
                task.reconnectFuture = null
                if (task.backoff.shouldRetry()) {
                    task.connect()
                }
            }

            27 -> {
                val controller = (target as ChannelWrapper).delegate as ChannelController
                controller.refresh()
            }

            28 -> {
                val util = target as ManagedChannelImpl
                // The delayed transport is flushed only while the channel is not shut down.
                if (!util.shutdown) {
                    util.delayedTransport.flush()
                }
            }

            else -> {
                val wrapper = target as TransportHolder
                val owner = wrapper.owner
                val channel = owner.channel as ManagedChannelImpl
                val task = wrapper.task
                
                val defaultOptions = ManagedChannelImpl.defaultOptions
                // The holder's task is removed from the channel that belongs to the holder's
                // owner.
                channel.removeTransport(task)
            }
        }
    }
}
