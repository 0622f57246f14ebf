/*
 * Keeps at most one countdown timer for a screen and publishes its text and a finished flag
 * through two N holders. startTimer cancels any running timer and starts a new
 * SplashCountdownTimer built around this view model. resetTimer cancels and forgets the timer,
 * then writes the text 00:00 and a true finished flag. onCleared runs that reset, so no timer is
 * left running once the view model is discarded.
 */
package app.auth2;

import android.os.CountDownTimer;

import androidx.lifecycle.N;
import androidx.lifecycle.ViewModel;

import app.splash.SplashCountdownTimer;

public final class CountdownViewModel extends ViewModel {
    // -------------------------
    // Backing LiveData
    // -------------------------
    public final N mutableTimerText = new N();
    public final N mutableTimerFinished = new N();

    // -------------------------
    // Exposed LiveData
    // -------------------------
    public final N timerText;
    public final N timerFinished;

    // -------------------------
    // Countdown Timer Reference
    // -------------------------
    public CountDownTimer timer;

    // -------------------------
    // Exposed fields point at the backing LiveData
    // -------------------------
    {
        // The exposed fields are the same objects as the mutable ones, so any value written
        // through mutableTimerText or mutableTimerFinished is what observers of timerText and
        // timerFinished see.
        timerText = mutableTimerText;
        timerFinished = mutableTimerFinished;
    }

    // -------------------------
    // Start Timer
    // -------------------------
    public final void startTimer() {
        // Cancelling first keeps a single timer ticking, because repeated starts would otherwise
        // leave earlier timers running with no reference left to stop them.
        if (timer != null) {
            timer.cancel();
        }
        // Five minutes, ticking each second (SplashCountdownTimer's view-model kind)
        timer = new SplashCountdownTimer(this);
        timer.start();
    }

    // -------------------------
    // Reset Timer
    // -------------------------
    public final void resetTimer() {
        if (timer != null) {
            timer.cancel();
        }
        // Clearing the reference makes later resets skip the cancel call, so calling resetTimer
        // twice only rewrites the two values.
        timer = null;
        mutableTimerText.k("00:00");
        mutableTimerFinished.k(true);
    }

    // -------------------------
    // Cleanup on ViewModel Clear
    // -------------------------
    @Override
    public final void onCleared() {
        // The reset runs before super.onCleared, so the timer is cancelled and the final values
        // are written while the view model is being torn down.
        resetTimer();
        super.onCleared();
    }

}
