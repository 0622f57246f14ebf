/*
 * Runs one of three static local-store routines on the captured store; any code other than 0 or 1
 * runs the third.
 */
package com.google.firebase.firestore.local;

public final class g_2 implements Runnable {
  public final int b;
  public final LocalStore c;

  public g_2(LocalStore localStore, int kind) {
    this.b = kind;
    this.c = localStore;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.b) {
      case 0:
        LocalStore.e(this.c);
        return;
      case 1:
        LocalStore.o(this.c);
        return;
      default:
        LocalStore.r(this.c);
        return;
    }
  }
}
