// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): WorkManager's retry result under a relocated name.
package work;

public final class RetryResult {

}
