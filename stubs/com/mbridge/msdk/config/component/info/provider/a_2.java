// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): a Mintegral SDK info provider (not served) whose static a() takes the collected info.
package com.mbridge.msdk.config.component.info.provider;

public class a_2 {
    public static void a(a_2 provider, java.util.Map<Object, Object> map) { throw new UnsupportedOperationException("Mintegral SDK internals, not served"); }
}
