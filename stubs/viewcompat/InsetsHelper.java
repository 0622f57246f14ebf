// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): ViewCompat's view-animator map under an R8-renamed name (read, not used).
package viewcompat;

public class InsetsHelper {
    public static Object viewAnimators;
}
