// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a library loader's release listener (R8-renamed).
package loaders;

public interface LoaderReleaseListener {
    void onLoaderReleased();
}
