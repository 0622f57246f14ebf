// Stand-in for Guava's AggregateFuture internals (obfuscated name) (com.google.common.util.concurrent.x_2; Guava is not on the class path): only the members the project's code
// uses.
package com.google.common.util.concurrent;

public class x_2 {
    /** The input futures still held. */
    public Object f;

    /**
     * Always false and cancels nothing, unlike Guava's cancel.
     */
    public boolean cancel(boolean mayInterruptIfRunning) { return false; }

    /** Collects the value of input [index]. */
    public void i(int index, Object value) {}

    /** Records a failed input. */
    public void l(Throwable error) {}

    /** Ends collection, releasing the inputs. */
    public void j(Object inputs) {}
}
