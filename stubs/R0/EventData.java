// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): media3 listener event flags (R8-renamed media3 internals); callers only pass them on.
package R0;

public class EventData {

}
