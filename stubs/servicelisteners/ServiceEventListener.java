// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a library listener (R8-renamed) told of one event.
package servicelisteners;

public interface ServiceEventListener {
    void onEvent(Object event);
}
