/*
 * Applies one of two static helpers to its input. Kind 0 passes a Cursor and a captured name to
 * the bundle cache. Any nonzero kind passes a MutableDocument with a captured query-or-pipeline
 * and set to a remote-document-cache helper.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.core.QueryOrPipeline;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.util.Function;

import java.util.Set;

public final class s_2 implements Function {
  public final int a;
  public final Object b;
  public final Object c;

  /**
   * In this constructor the kind code comes first, ahead of the owner and argument.
   */
  public s_2(int kind, Object owner, Object argument) {
    this.a = kind;
    this.b = owner;
    this.c = argument;
  }

  @Override // com.google.firebase.firestore.util.Function
  public final Object apply(Object input) {
    int kind = this.a;
    // Any nonzero code, including negatives, takes this branch.
    if (kind != 0) {
      QueryOrPipeline queryOrPipeline = (QueryOrPipeline) this.b;
      Set set = (Set) this.c;
      MutableDocument mutableDocument = (MutableDocument) input;
      return SQLiteRemoteDocumentCache.a(queryOrPipeline, set, mutableDocument);
    }
    SQLiteBundleCache bundleCache = (SQLiteBundleCache) this.b;
    String name = (String) this.c;
    return SQLiteBundleCache.b(bundleCache, name, (Cursor) input);
  }
}
