// Stand-in for Guava's Futures helpers (obfuscated name) (com.google.common.util.concurrent.Q_2; Guava is not on the class path): only the members the project's code
// uses.
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class Q_2 {
    /** The value of a future that is already done (Futures.getDone), waiting through interrupts. */
    public static Object c(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
