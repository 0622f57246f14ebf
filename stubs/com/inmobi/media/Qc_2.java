// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/parsing/DispatchSupplier.java): an InMobi SDK internal whose static a() a lazy supplier runs; the SDK work is not available here.
package com.inmobi.media;

public class Qc_2 {
    public static Object a(Qc_2 target) { throw new UnsupportedOperationException("com.inmobi.media.Qc_2.a: InMobi SDK internals, not served"); }
}
