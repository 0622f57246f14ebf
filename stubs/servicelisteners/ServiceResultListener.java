// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a library listener (R8-renamed) told of one result.
package servicelisteners;

public interface ServiceResultListener {
    void onResult(Object result);
}
