// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a library listener (R8-renamed) told of completion.
package listeners;

public interface CompletionListener {
    void onComplete(Object value);
}
