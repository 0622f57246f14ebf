// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/parsing/DispatchSupplier.java): an InMobi SDK internal whose static a() a lazy supplier runs; the SDK work is not available here.
package com.inmobi.media;

public class nn {
    public static Object a(nn target) { throw new UnsupportedOperationException("com.inmobi.media.nn.a: InMobi SDK internals, not served"); }
}
