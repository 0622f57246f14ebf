// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): WorkManager's constraints tracker under a relocated name: it tracks the work specs it is given; with no constraint controllers here, every tracked spec's constraints count as met.
package constraints;

public final class WorkConstraintsTracker {
    private final java.util.List<Object> specs = new java.util.ArrayList<>();

    /**
     * Arguments ignored; WorkManager's tracker tells the callback when constraints change.
     */
    public WorkConstraintsTracker(android.content.Context context, Object taskExecutor, Object callback) {}

    public void replace(java.util.List<?> workSpecs) { specs.clear(); specs.addAll(workSpecs); }

    public boolean areAllConstraintsMet(String workSpecId) { return true; }
}
