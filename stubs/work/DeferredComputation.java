// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/CallableDispatcher.java): a library computation a Callable runs later through its static compute(); its work is not known from its caller.
package work;

public class DeferredComputation {
    public static Object compute(DeferredComputation computation) { throw new UnsupportedOperationException("work.DeferredComputation.compute: library internals, not served"); }
}
