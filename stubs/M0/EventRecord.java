// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a queued media3 listener event (R8-renamed media3 internals): its index and payload.
package M0;

public class EventRecord {
    public int index;
    public Object payload;
}
