// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/parsing/DispatchSupplier.java): an InMobi SDK internal whose static a() a lazy supplier runs; the SDK work is not available here.
package com.inmobi.media;

public class jb_2 {
    public static Object a(jb_2 target) { throw new UnsupportedOperationException("com.inmobi.media.jb_2.a: InMobi SDK internals, not served"); }
}
