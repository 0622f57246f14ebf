/*
 * Declares four fixed int constants as public static finals; nothing in this class computes or
 * reads them.
 */
package com.google.firebase.firestore.gg.itokhtkcnogtoftekekoike;

public final class ymllvqyabpmrvrvwajmbvqjqlmsju {
  public static final int FOQGHPDPCM = 602078897;
  public static final int GKHKAPDYCR = -1115795420;
  public static final int NYWFVHGLYK = -2045233260;
  public static final int VVHRZYLMNK = -1934867429;
}
