// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): datatransport's priority mapping (R8-renamed): hands on to the served PriorityMapping.
package x4;

public final class a_2 {
    private a_2() {}

    public static com.google.android.datatransport.Priority b(int value) { return com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(value); }
}
