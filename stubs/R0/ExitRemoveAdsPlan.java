// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a media3 period id (R8-renamed media3 internals); callers only pass it on.
package R0;

public class ExitRemoveAdsPlan {

}
