/*
 * Defers a local-store call that takes one extra argument: kind 0 passes it as bundle metadata,
 * any other kind as a byte string.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.protobuf.ByteString;

public final class j implements Runnable {
  public final int b;
  public final LocalStore c;
  public final Object d;

  public j(LocalStore localStore, Object argument, int kind) {
    this.b = kind;
    this.c = localStore;
    this.d = argument;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int kind = this.b;
    if (kind == 0) {
      LocalStore.h(this.c, (BundleMetadata) this.d);
    } else {
      LocalStore.q(this.c, (ByteString) this.d);
    }
  }
}
