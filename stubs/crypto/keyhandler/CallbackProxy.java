// Stand-in for a media library's analytics listener under a relocated name: only what the project's code uses.
package crypto.keyhandler;

public interface CallbackProxy {
}
