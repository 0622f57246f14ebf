/*
 * Holds eight arguments fixed at construction and, when run, passes them in the same order to a
 * static remote-document-cache routine. This lets the call be queued on an executor and performed
 * later. The fields are final and set once, so every run makes the identical call.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Function;

import java.util.Map;

public final class H_2 implements Runnable {
  public final SQLiteRemoteDocumentCache b;
  public final byte[] c;
  public final int d;
  public final int e;
  public final boolean f;
  public final String g;
  public final Function h;
  public final Map i;

  /**
   * The constructor order matches the order used in run, with the cache first and the map last.
   */
  public H_2(SQLiteRemoteDocumentCache cache, byte[] data, int first, int second, boolean flag, String text, Function function, Map map) {
    this.b = cache;
    this.c = data;
    this.d = first;
    this.e = second;
    this.f = flag;
    this.g = text;
    this.h = function;
    this.i = map;
  }

  @Override // java.lang.Runnable
  public final void run() {
    SQLiteRemoteDocumentCache cache = this.b;
    byte[] data = this.c;
    int first = this.d;
    int second = this.e;
    boolean flag = this.f;
    String text = this.g;
    Function function = this.h;
    SQLiteRemoteDocumentCache.b(cache, data, first, second, flag, text, function, this.i);
  }
}
