/*
 * On each get, returns the current user's index manager for kind 0 or local documents for any
 * other kind, read from the store at call time.
 */
package com.google.firebase.firestore.local;

import B5.Supplier;

public final class b_2 implements Supplier {
  public final int b;
  public final LocalStore c;

  public b_2(LocalStore localStore, int kind) {
    this.b = kind;
    this.c = localStore;
  }

  @Override // B5.Supplier
  public final Object get() {
    int kind = this.b;
    if (kind == 0) {
      LocalStore localStore = this.c;
      return localStore.getIndexManagerForCurrentUser();
    }
    LocalStore localStore2 = this.c;
    return localStore2.getLocalDocumentsForCurrentUser();
  }
}
