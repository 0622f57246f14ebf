// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): Remote Config's parameter-read handler (firebase-config, not served): tells a listener which key was read from which container.
package com.google.firebase.remoteconfig.internal;

public class ConfigGetParameterHandler {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(com.google.android.gms.common.util.BiConsumer listener, String key, ConfigContainer container) { listener.accept(key, container); }
}
