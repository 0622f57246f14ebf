/*
 * Turns a Cursor callback into a call to one of two static helpers, picked by the kind code given
 * at construction. The helper gets the captured owner, three further captured objects and the
 * cursor passed to accept.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;
import com.google.firebase.firestore.util.Function;

import java.util.ArrayList;
import java.util.HashMap;

public final class A_2 implements Consumer {
  public final int a;
  public final Object b;
  public final Object c;
  public final Object d;
  public final Object e;

  public A_2(Object owner, Object first, Object second, Object third, int kind) {
    this.a = kind;
    this.b = owner;
    this.c = first;
    this.d = second;
    this.e = third;
  }

  @Override // com.google.firebase.firestore.util.Consumer
  public final void accept(Object value) {
    // Kind 0 goes to the LRU reference delegate and every other code goes to the remote document
    // cache. The captured objects must have the types that branch casts to, or accept throws a
    // ClassCastException.
    switch (this.a) {
      case 0:
        Object delegate = this.b;
        SQLiteLruReferenceDelegate.b((SQLiteLruReferenceDelegate) delegate, (int[]) this.c, (ArrayList) this.d, (ResourcePath[]) this.e, (Cursor) value);
        return;
      default:
        Object cache = this.b;
        SQLiteRemoteDocumentCache.c((SQLiteRemoteDocumentCache) cache, (BackgroundQueue) this.c, (HashMap) this.d, (Function) this.e, (Cursor) value);
        return;
    }
  }
}
