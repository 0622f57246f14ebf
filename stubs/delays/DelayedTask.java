// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a library result object (R8-renamed) carrying a code.
package delays;

public class DelayedTask {
    public final int code;

    public DelayedTask(int code) { this.code = code; }
}
