// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): media3's analytics period-queue tracker (R8-renamed media3 internals): the queue, its first, last and current period; the period lookup and the timeline refresh are media3 logic not served here.
package P3;

public class AnnotationLoader {
    public Object items;
    public Object firstPlan;
    public Object lastPlan;
    public Object currentPlan;
    public Object state;

    /**
     * Both throw here; media3 looks up the period and refreshes the queue instead.
     */
    public static Object find(H0.ProServerExperimentPlan player, C5.ItemList queue, R0.ExitRemoveAdsPlan first, y0.LoaderState period) { throw new UnsupportedOperationException("media3 analytics internals, not served"); }
    public void refresh(Object timeline) { throw new UnsupportedOperationException("media3 analytics internals, not served"); }
}
