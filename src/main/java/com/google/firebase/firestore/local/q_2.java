/*
 * Routes a single-argument callback to one of seven static helpers and passes along the captured
 * object and the received value. Kind 0 takes a Long together with a long array. Kinds 1 through 6
 * take a Cursor together with an index-manager map, an LRU consumer, a target-cache holder or
 * cache, or overlay-migration state.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;
import java.util.HashSet;

public final class q_2 implements Consumer {
  public final int a;
  public final Object b;

  public q_2(Object argument, int kind) {
    this.a = kind;
    this.b = argument;
  }

  @Override // com.google.firebase.firestore.util.Consumer
  public final void accept(Object value) {
    // Any code above 5 runs the final branch, and so does any negative code; that branch passes
    // the captured HashSet with the cursor.
    switch (this.a) {
      case 0:
        MemoryLruReferenceDelegate.a((long[]) this.b, (Long) value);
        return;
      case 1:
        SQLiteIndexManager.b((HashMap) this.b, (Cursor) value);
        return;
      case 2:
        SQLiteLruReferenceDelegate.a((Consumer) this.b, (Cursor) value);
        return;
      case 3:
        SQLiteTargetCache.b((SQLiteTargetCache.DocumentKeysHolder) this.b, (Cursor) value);
        return;
      case 4:
        SQLiteTargetCache.c((SQLiteTargetCache) this.b, (Cursor) value);
        return;
      case 5:
        SQLiteOverlayMigrationManager.c((Boolean[]) this.b, (Cursor) value);
        return;
      default:
        SQLiteOverlayMigrationManager.b((HashSet) this.b, (Cursor) value);
        return;
    }
  }
}
