// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): the datatransport uploader (R8-renamed): its event store (b) and work scheduler (c).
package t4;

public class h_2 {
    public Object b;
    public Scheduler c;

    /** Schedules an upload of a transport context. */
    public interface Scheduler {
        void a(n4.l_2 context, int attempt, boolean force);
    }
}
