// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): Unity Ads' app set id source (not served) whose static a() takes the id result and the waiting callback.
package com.unity3d.ads.core.data.datasource;

public class AndroidAppSetIdDataSource {
    public static void a(Object result, kotlin.jvm.functions.Function1<Object, Object> callback) { throw new UnsupportedOperationException("Unity Ads internals, not served"); }
}
