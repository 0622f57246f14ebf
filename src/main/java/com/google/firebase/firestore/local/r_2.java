/*
 * Maps one input to one output by kind. Kinds 0 and 1 and the default read a Cursor through a
 * bundle, mutation-queue or overlay helper. Kinds 2 and 3 test a Document against a Query or
 * RealtimePipeline.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.RealtimePipeline;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.util.Function;

public final class r_2 implements Function {
  public final int a;
  public final Object b;

  public r_2(Object argument, int kind) {
    this.a = kind;
    this.b = argument;
  }

  @Override // com.google.firebase.firestore.util.Function
  public final Object apply(Object input) {
    switch (this.a) {
      case 0:
        String name = (String) this.b;
        return SQLiteBundleCache.a((Cursor) input, name);
      case 1:
        return SQLiteMutationQueue.d((SQLiteMutationQueue) this.b, (Cursor) input);
      case 2:
        // Boolean.valueOf boxes the match result, so it fits the Object return; callers get a
        // Boolean rather than a primitive.
        return Boolean.valueOf(((Query) this.b).matches((Document) input));
      case 3:
        return Boolean.valueOf(((RealtimePipeline) this.b).matches$com_google_firebase_firebase_firestore((Document) input));
      // Kind 4 and any unlisted code land here, so the captured object must be an overlay cache.
      default:
        return SQLiteDocumentOverlayCache.c((SQLiteDocumentOverlayCache) this.b, (Cursor) input);
    }
  }
}
