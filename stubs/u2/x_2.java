// Stands for an obfuscated work-runtime type: Operation, the outcome of an enqueue or cancel (library internals; written from the callers in app/work/remote/WorkManagerStub.java).
package u2;

public interface x_2 {
}
