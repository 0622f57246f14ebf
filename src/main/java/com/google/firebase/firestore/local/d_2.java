/*
 * Runs a deferred task on the captured object: kind 0 the index backfiller scheduler, kind 1 the
 * garbage-collection scheduler, any other the overlay migration manager.
 */
package com.google.firebase.firestore.local;

public final class d_2 implements Runnable {
  public final int b;
  public final Object c;

  public d_2(Object scheduler, int kind) {
    this.b = kind;
    this.c = scheduler;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.b) {
      case 0:
        IndexBackfiller.Scheduler.a((IndexBackfiller.Scheduler) this.c);
        return;
      case 1:
        LruGarbageCollector.GCScheduler.a((LruGarbageCollector.GCScheduler) this.c);
        return;
      default:
        SQLiteOverlayMigrationManager.a((SQLiteOverlayMigrationManager) this.c);
        return;
    }
  }
}
