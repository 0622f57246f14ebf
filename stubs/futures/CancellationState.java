// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a future's cancelled state (R8-renamed AbstractFuture.Cancellation).
package futures;

public final class CancellationState {

}
