/*
 * Runs one of nine static schema routines on the captured schema, chosen by the kind code. Codes 0
 * through 7 each select their own routine, and any other code, negatives included, runs the last
 * one.
 */
package com.google.firebase.firestore.local;

public final class I_2 implements Runnable {
  public final int b;
  public final SQLiteSchema c;

  public I_2(SQLiteSchema schema, int kind) {
    this.b = kind;
    this.c = schema;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.b) {
      case 0:
        SQLiteSchema.a(this.c);
        break;
      case 1:
        SQLiteSchema.f(this.c);
        break;
      case 2:
        SQLiteSchema.k(this.c);
        break;
      case 3:
        SQLiteSchema.n(this.c);
        break;
      case 4:
        SQLiteSchema.q(this.c);
        break;
      case 5:
        SQLiteSchema.j(this.c);
        break;
      case 6:
        SQLiteSchema.b(this.c);
        break;
      case 7:
        SQLiteSchema.r(this.c);
        break;
      default:
        SQLiteSchema.o(this.c);
        break;
    }
  }
}
