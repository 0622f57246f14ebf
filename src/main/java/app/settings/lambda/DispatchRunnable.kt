/*
 * Runs one of many small deferred actions chosen by an integer kind. The receiver is held as an
 * untyped target, and each branch casts it to the type it expects. Callers build the object with a
 * matching target and kind and hand it to a thread, handler or executor. Depending on the kind,
 * run restyles a window, requests a re-layout, updates the UI, recreates an activity, steps a
 * counter or trace, drains a serial queue, or delegates the call. Target and kind are fixed at
 * construction, so an instance performs the same action each time it runs.
 */
package app.settings.lambda

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import adevents.AdEventHolder

import android.app.Activity
import android.os.Build
import android.os.Trace
import android.util.Log

import androidx.fragment.app.FragmentActivity

import app.ui.binding.FragmentSuccessfulConnectionBinding
import app.ui.binding.SpeedTestBinding

import callbacks.FallbackCallback

import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.settings_fragment.SettingsFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.speed_test_fragment.SpeedTestFragment
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout

import cronet.RequestCounter
import cronet.SerialExecutor
import cronet.TrafficReport

import deferred.DeferredAction

import events.EventCallback
import events.EventCollector

import java.util.concurrent.RejectedExecutionException

import monitor.ElapsedTracker
import monitor.TrackedState

import pending.PendingAction

import posting.PostedTask

import recreation.ActivityRecreation
import recreation.RecreationCallbacks

import androidx.core.content.ContextCompat as ColorLoader
import androidx.core.content.ContextCompat as DrawableLoader

import sync.CountdownState

import android.os.Trace as Tracing

import yads.ad2
import yads.dd0
import yads.ek0
import yads.f53
import yads.fd0
import yads.g53
import yads.if_
import yads.kb0
import yads.oh0
import yads.pi3
import yads.rq2
import yads.s72
import yads.sc3
import yads.u72
import yads.uj
import yads.zc0

/**
 * A target whose type does not match its kind fails with ClassCastException at the cast in run.
 * Any kind not listed, including every kind above 28, goes to the final branch and needs a uj
 * target.
 */
class DispatchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    // Counts one pending completion down; at zero the state completes, below zero an error is recorded.
    private fun decrementCounter() {
        // Both the outer block and the inner synchronized use the same lock; the inner one
        // re-enters it, since Java monitors are reentrant.
        val state = target as CountdownState
        synchronized(state.lock) {
            // Once stopped is set, further decrements are ignored and the count stays where it
            // was.
            if (!state.stopped) {
                // Example: pendingCount 2 becomes 1 and the method returns. From 1 it becomes 0
                // and the state completes. From 0 it becomes -1, and an IllegalStateException is
                // recorded without completing.
                state.pendingCount -= 1L
                val remaining = state.pendingCount
                if (remaining > 0L) {
                    return
                }
                if (remaining < 0L) {
                    val error = IllegalStateException()
                    synchronized(state.lock) {
                        state.error = error
                    }
                    return
                }
                state.complete()
                return
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                target as SettingsFragment
                // A fragment no longer attached to an activity has no window to style, so the
                // action is skipped.
                val activity = target.activity ?: return
                val window = activity.window
                val background = DrawableLoader.getDrawable(activity, R.drawable.bg_window)
                window.apply {
                    // The flag is added before the bar colours are assigned. The status bar
                    // becomes transparent, and the navigation bar takes the settings background
                    // colour alongside the window drawable loaded above.
                    addFlags(Integer.MIN_VALUE)
                    statusBarColor = ColorLoader.getColor(activity, android.R.color.transparent)
                    navigationBarColor = ColorLoader.getColor(activity, R.color.bg_settings)
                    setBackgroundDrawable(background)
                }
            }
            1 -> {
                target as ViewPagerFixedSizeLayout
                // Schedules a fresh measure and layout pass for the pager layout at the point this
                // runnable executes.
                target.requestLayout()
            }
            2 -> {
                target as SpeedTestFragment
                // The guards run in order: the fragment must be attached, its binding must exist,
                // and the isRussian preference must be true, with a missing preferences object
                // counting as false. Only then is the ad frame emptied and hidden and the Yandex
                // banner shown in its place.
                if (!target.isAdded) return
                val binding = (target.binding ?: return) as SpeedTestBinding
                val prefs = com.bumptech.glide.AppPreferences.prefs
                if (prefs?.getBoolean("isRussian", false) != true) return
                val adFrame = binding.adFrame
                adFrame.removeAllViews()
                com.bumptech.glide.ViewExtensions.hide(adFrame)
                com.bumptech.glide.ViewExtensions.show(binding.yandexBanner)
            }
            3 -> {
                target as FragmentSuccessfulConnectionBinding
                // The selected server is read when the runnable executes, not when it was created,
                // so the text shows whatever is selected at that moment.
                val ip = com.bumptech.glide.AppPreferences.getSelectedServer().ipAddress
                target.ipAddress.text = ip
                target.ipAddress.isSelected = true
                target.ipAddress.isEnabled = true
            }
            4 -> {
                target as Activity
                // A finishing activity is left alone.
                if (target.isFinishing) return
                val sdk = Build.VERSION.SDK_INT
                // From API 28 the platform recreate is called directly.
                if (sdk >= 28) {
                    // Reading the field makes sure the class has been initialized.
                    ActivityRecreation.threadClass
                    target.recreate()
                } else {
                    ActivityRecreation.threadClass
                    // Below 28, the reflective path is tried only if two conditions hold: on API
                    // 27 the relaunch method was found, and on any version one of the two stop
                    // methods was found. If either fails, a field read returns null, or anything
                    // throws, control falls through to the plain recreate at the end.
                    val isApi27 = sdk == 27
                    val relaunchMethod = ActivityRecreation.relaunchMethod
                    if ((!isApi27 || relaunchMethod != null) &&
                        (ActivityRecreation.stopMethodCompat != null || ActivityRecreation.stopMethod != null)
                    ) {
                        try {
                            val token = ActivityRecreation.tokenField.get(target)
                            if (token != null) {
                                val thread = ActivityRecreation.threadField.get(target)
                                if (thread != null) {
                                    val application = target.application
                                    val callbacks = RecreationCallbacks(target)
                                    // The callbacks are registered and a first task is posted to
                                    // the main handler before the relaunch. The finally block
                                    // posts a second task with the application and callbacks
                                    // whether the relaunch succeeds or throws.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = ActivityRecreation.mainHandler
                                    handler.post(PostedTask(2, callbacks, token, false))
                                    try {
                                        if (isApi27) {
                                            // On API 27 the activity thread's relaunch method is
                                            // invoked reflectively with the token and fixed
                                            // arguments; other versions below 28 call recreate.
                                            relaunchMethod!!.invoke(thread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            target.recreate()
                                        }
                                    } finally {
                                        handler.post(PostedTask(3, application, callbacks, false))
                                    }
                                    // Returning here skips the plain recreate below, so the
                                    // activity is recreated only once on this path.
                                    return
                                }
                            }
                        } catch (ignored: Throwable) {
                            // any failure falls back to a plain recreate below
                        }
                    }
                    target.recreate()
                }
            }
            5 -> {
                target as EventCollector
                // The event is stamped with the collector's current time, and the listeners are
                // released only after it has been sent.
                target.sendEvent(target.currentEventTime(), 1028, EventCallback(27))
                target.listeners.release()
            }
            6 -> {
                target as ElapsedTracker
                // 300,000 ms is five minutes. Example: 299,999 does nothing, while 300,000 flags
                // the tracked state and restarts the elapsed count from 0.
                if (target.elapsedMillis >= 300_000L) {
                    val feature = target.holder.value as TrackedState
                    feature.flagged = true
                    target.elapsedMillis = 0L
                }
            }
            7 -> {
                target as RequestCounter
                target.count++
            }
            8 -> {
                target as FallbackCallback
                // Tracing and Trace are the same class under two names, so the section opened here
                // is the one closed below. If the callback throws, endSection still runs, and any
                // failure from it is attached as suppressed so the callback's own exception is
                // rethrown. On success the section is ended once after the call.
                Tracing.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback")
                try {
                    target.run()
                } catch (e: Throwable) {
                    try {
                        Trace.endSection()
                    } catch (e1: Throwable) {
                        e.addSuppressed(e1)
                    }
                    throw e
                }
                Trace.endSection()
            }
            9 -> {
                target as TrafficReport
                try {
                    val context = target.context
                    // Logging is best effort: a RuntimeException from building or logging the
                    // traffic info is written to the log at info level and not rethrown.
                    context.logger.logTrafficInfo(context.logId, target.buildTrafficInfo())
                } catch (e: RuntimeException) {
                    Log.i("c0", "Error while trying to log CronetTrafficInfo: ", e)
                }
            }
            10 -> {
                target as SerialExecutor
                var r: Runnable?
                synchronized(target.queue) {
                    // If another drain is already running, this call returns and leaves the queue
                    // to it. Otherwise the first task is taken under the lock, and running is set
                    // only when a task was found, so an empty queue leaves the flag false.
                    if (target.running) return
                    r = target.queue.pollFirst() as Runnable?
                    target.running = r != null
                }
                while (r != null) {
                    try {
                        // Each task runs outside the lock, so it can enqueue more work without
                        // blocking on the queue.
                        r!!.run()
                    } catch (t: Throwable) {
                        synchronized(target.queue) {
                            // When a task throws, the running flag is cleared and drainTask is
                            // resubmitted so the remaining queued tasks are drained on another
                            // run. A rejected resubmission is ignored, and the original exception
                            // is rethrown either way.
                            target.running = false
                            try {
                                target.executor.execute(target.drainTask)
                            } catch (ignored: RejectedExecutionException) {
                            }
                        }
                        throw t
                    }
                    synchronized(target.queue) {
                        // The next task is taken under the lock. When none is left, running
                        // becomes false and the loop ends, so any task queued after that point
                        // needs a new drain.
                        r = target.queue.pollFirst() as Runnable?
                        target.running = r != null
                    }
                }
            }
            11 -> {
                target as FragmentActivity
                // Finishes this activity together with every activity below it in the same task.
                target.finishAffinity()
            }
            12 -> {
                // The shared countdown step for a CountdownState target.
                decrementCounter()
            }
            13 -> {
                PendingAction.execute(target as PendingAction)
            }
            14 -> {
                // Material's posted re-layout of the button (an accessor the compiled library had;
                // the real MaterialButton has none), as kinds 1 and 15 do for their views.
                (target as MaterialButton).requestLayout()
            }
            15 -> {
                target as CarouselLayoutManager
                target.requestLayout()
            }
            16 -> {
                DeferredAction.execute(target as DeferredAction)
            }
            17 -> {
                // Kinds 17 to 28 pass the target to a method of its own type or a companion type
                // and do nothing else here.
                ad2.a(target as ad2)
            }
            18 -> {
                (target as dd0).a()
            }
            19 -> {
                ek0.a(target as ek0)
            }
            20 -> {
                f53.a(target as g53)
            }
            21 -> {
                fd0.a(target as zc0)
            }
            22 -> {
                if_.a(target as AdEventHolder)
            }
            23 -> {
                (target as kb0).d()
            }
            24 -> {
                oh0.b(target as kotlin.jvm.internal.I_2)
            }
            25 -> {
                pi3.a(target as pi3)
            }
            26 -> {
                (target as rq2).b()
            }
            27 -> {
                s72.a(target as u72)
            }
            28 -> {
                sc3.a(target as sc3)
            }
            else -> {
                (target as uj).b()
            }
        }
    }
}
