// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): a merged Vungle SDK Runnable (R8-renamed), chosen by kind; what kind 17 does with the success result is not known from its caller.
package com.vungle.ads.internal;

public class o_2 implements Runnable {
    public final int kind;
    public final r2.i_2 listener;
    public final r2.k result;

    public o_2(int kind, r2.i_2 listener, r2.k result) { this.kind = kind; this.listener = listener; this.result = result; }

    @Override public void run() { throw new UnsupportedOperationException("com.vungle.ads.internal.o_2 " + kind + ": Vungle SDK internals, not served"); }
}
