// Stand-in for an R8-renamed kotlinx.coroutines CompletableDeferred (obfuscated library internals): P completes it; hands on to the real one.
package Tb;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public class r_2 {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    /** Completes with [value]; false when already complete. */
    public boolean P(Object value) {
        return deferred.complete(value);
    }
}
