// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): an InMobi SDK internal whose static a() takes a success result for a callback.
package com.inmobi.media;

public class B1_2 {
    public static void a(com.google.firebase.sessions.c_2 callback, Object result) { throw new UnsupportedOperationException("InMobi SDK internals, not served"); }
}
