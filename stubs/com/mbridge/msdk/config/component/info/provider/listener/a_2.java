// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): a Mintegral SDK info-provider listener (not served).
package com.mbridge.msdk.config.component.info.provider.listener;

public interface a_2 {
    void a(java.util.Map<Object, Object> map);
}
