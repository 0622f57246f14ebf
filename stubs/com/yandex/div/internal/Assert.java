// Stand-in for com.yandex.div.internal.Assert (DivKit internals, not served; called members only, written from the
// callers in ads/util/CommonUtils.kt): a failed assertion.
package com.yandex.div.internal;

public final class Assert {
    private Assert() {}

    public static void fail(String message) {
        throw new AssertionError(message);
    }
}
