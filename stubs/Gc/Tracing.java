// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): the tracing helper Cronet opens sections with: hands on to androidx.tracing (which also shortens over-long names).
package Gc;

public final class Tracing {
    private Tracing() {}

    public static void beginSection(String name) { androidx.tracing.Trace.beginSection(name); }
}
