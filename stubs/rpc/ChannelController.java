// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a gRPC name-resolution controller (R8-renamed): refresh() re-resolves.
package rpc;

public interface ChannelController {
    void refresh();
}
