// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a media3 timeline period (R8-renamed media3 internals); callers only pass it on.
package y0;

public class LoaderState {

}
