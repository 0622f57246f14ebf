/*
 * Routes a cursor callback to one of six static routines, chosen by the kind code and fed three
 * captured objects plus the received Cursor. Kind 0 serves the index manager with a TreeSet, a
 * field index and a document key. Kind 1 serves the mutation queue with a HashSet and an
 * ArrayList. Kinds 2 and 5 pair a cache with a BackgroundQueue and a map. Kinds 3 and 4 serve the
 * target cache.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.util.SparseArray;

import com.google.firebase.firestore.core.TargetOrPipeline;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeSet;

public final class y_2 implements Consumer {
  public final int a;
  public final Object b;
  public final Object c;
  public final Object d;

  public y_2(Object owner, Object first, Object second, int kind) {
    this.a = kind;
    this.b = owner;
    this.c = first;
    this.d = second;
  }

  @Override // com.google.firebase.firestore.util.Consumer
  public final void accept(Object value) {
    // Codes above 4 and negative codes all run the overlay-cache branch, so the captured objects
    // must then be an overlay cache, a BackgroundQueue and a Map.
    switch (this.a) {
      case 0:
        Object set = this.b;
        SQLiteIndexManager.a((TreeSet) set, (FieldIndex) this.c, (DocumentKey) this.d, (Cursor) value);
        return;
      case 1:
        Object queue = this.b;
        SQLiteMutationQueue.i((SQLiteMutationQueue) queue, (HashSet) this.c, (ArrayList) this.d, (Cursor) value);
        return;
      case 2:
        Object documentCache = this.b;
        SQLiteRemoteDocumentCache.d((SQLiteRemoteDocumentCache) documentCache, (BackgroundQueue) this.c, (HashMap) this.d, (Cursor) value);
        return;
      case 3:
        Object targetCache = this.b;
        // Kind 3 pairs the target cache with a SparseArray and an int array, while kind 4 pairs it
        // with a target-or-pipeline and a data holder.
        SQLiteTargetCache.d((SQLiteTargetCache) targetCache, (SparseArray) this.c, (int[]) this.d, (Cursor) value);
        return;
      case 4:
        Object cache = this.b;
        SQLiteTargetCache.a((SQLiteTargetCache) cache, (TargetOrPipeline) this.c, (SQLiteTargetCache.TargetDataHolder) this.d, (Cursor) value);
        return;
      default:
        Object overlayCache = this.b;
        SQLiteDocumentOverlayCache.d((SQLiteDocumentOverlayCache) overlayCache, (BackgroundQueue) this.c, (Map) this.d, (Cursor) value);
        return;
    }
  }
}
