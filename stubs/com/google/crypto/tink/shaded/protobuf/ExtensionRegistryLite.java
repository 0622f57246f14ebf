// Stand-in for Tink's shaded protobuf ExtensionRegistryLite (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the
// registry of extensions a parse may meet; the empty one holds none.
package com.google.crypto.tink.shaded.protobuf;

public final class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    private ExtensionRegistryLite() {}

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
