// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): the player the analytics queue reads (R8-renamed media3 internals): snapshot() is its current timeline.
package H0;

public interface ProServerExperimentPlan {
    Object snapshot();
}
