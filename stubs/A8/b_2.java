// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): a completion callback (R8-renamed) told whether a task succeeded.
package A8;

public interface b_2 {
    void invoke(boolean successful);
}
