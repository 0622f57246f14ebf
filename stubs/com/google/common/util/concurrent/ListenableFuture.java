// Stand-in for Guava's ListenableFuture (com.google.common.util.concurrent.ListenableFuture; Guava is not on the class path): only the members the project's code
// uses.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
