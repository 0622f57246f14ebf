// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): WorkManager's failure result under a relocated name, with its output data.
package work;

public final class FailureResult {
    public final Data output;

    public FailureResult(Data output) { this.output = output; }
}
