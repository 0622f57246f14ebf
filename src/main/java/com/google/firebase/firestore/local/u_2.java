/*
 * Runs one of two deferred jobs chosen by the kind code. Kind 0 hands a byte array, an int and a
 * map to a static overlay-cache routine. Any other kind treats the captured objects as a retry
 * handler, a retry request and a follow-up runnable, with the int as the attempt number. It queues
 * a client task, then either processes the request now when a connected network is reported or
 * queues a connectivity callback.
 */
package com.google.firebase.firestore.local;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Map;
import java.util.Objects;

import u4.TaskExecutor;

public final class u_2 implements Runnable {
  public final int b;
  public final Object d;
  public final Object e;
  public final int c;
  public final Object f;

  public u_2(Object owner, Object first, int number, Object second, int kind) {
    this.b = kind;
    this.d = owner;
    this.e = first;
    this.c = number;
    this.f = second;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.b) {
      case 0:
        Object overlayCache = this.d;
        SQLiteDocumentOverlayCache.a((SQLiteDocumentOverlayCache) overlayCache, (byte[]) this.e, this.c, (Map) this.f);
        return;
      default:
        n4.RetryRequest retryRequest = (n4.RetryRequest) this.e;
        int attempt = this.c;
        Runnable runnable = (Runnable) this.f;
        t4.NetworkRetryHandler networkRetryHandler = (t4.NetworkRetryHandler) this.d;
        v4.TaskScheduler taskScheduler = networkRetryHandler.taskScheduler;
        try {
          u4.NetworkClient networkClient = networkRetryHandler.networkClient;
          // requireNonNull throws a NullPointerException before the client is wrapped and queued
          // when the client field is null.
          Objects.requireNonNull(networkClient);
          g6.RunnableWrapper runnableWrapper = new g6.RunnableWrapper(networkClient, 12);
          ((TaskExecutor) taskScheduler).execute(runnableWrapper);
          // getActiveNetworkInfo can return null when no network is active, so the null check must
          // come before isConnected.
          NetworkInfo activeNetworkInfo = ((ConnectivityManager) networkRetryHandler.context.getSystemService("connectivity")).getActiveNetworkInfo();
          if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            networkRetryHandler.process(retryRequest, attempt);
          } else {
            H0.ConnectivityCallback connectivityCallback = new H0.ConnectivityCallback(networkRetryHandler, retryRequest, attempt, 3);
            ((TaskExecutor) taskScheduler).execute(connectivityCallback);
          }
        } catch (v4.RetryException exception) {
          // On a RetryException the request is rescheduled with the attempt raised by one, so
          // attempt 2 is rescheduled as 3.
          networkRetryHandler.retryScheduler.schedule(retryRequest, attempt + 1, false);
        } finally {
          // The follow-up runnable runs in every case, including when an exception other than
          // RetryException escapes the try block.
          runnable.run();
        }
        return;
    }
  }
}
