// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/parsing/DispatchSupplier.java): an InMobi SDK internal whose static a() a lazy supplier runs; the SDK work is not available here.
package com.inmobi.media;

public class nd {
    public static Object a(nd target) { throw new UnsupportedOperationException("com.inmobi.media.nd.a: InMobi SDK internals, not served"); }
}
