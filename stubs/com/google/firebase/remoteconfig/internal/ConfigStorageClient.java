// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/CallableDispatcher.java): Firebase Remote Config's on-disk config store (firebase-config, not served). This stand-in keeps nothing on disk, so read() finds no stored container.
package com.google.firebase.remoteconfig.internal;

public class ConfigStorageClient {
    /** The stored container, or null when none is stored (none is, here). */
    public ConfigContainer read() throws java.io.IOException { return null; }
}
