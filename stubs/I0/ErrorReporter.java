// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a media3 analytics queue tracker holder (R8-renamed media3 internals): the player and the queue.
package I0;

public class ErrorReporter {
    public H0.ProServerExperimentPlan plan;
    public P3.AnnotationLoader loader;
}
