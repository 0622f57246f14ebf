// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): datatransport's TransportContext (R8-renamed): backend name, priority and extras; a() gives a builder.
package n4;

public class l_2 {
    public final String backendName;
    public final com.google.android.datatransport.Priority priority;
    public final byte[] extras;

    private l_2(String backendName, com.google.android.datatransport.Priority priority, byte[] extras) { this.backendName = backendName; this.priority = priority; this.extras = extras; }

    /**
     * d starts null here, so h() throws unless it is set; datatransport's builder() starts with
     * Priority.DEFAULT.
     */
    public static Builder a() { return new Builder(); }

    /** Builds a context: H sets the backend name, d the priority, c the extras, h() builds. */
    public static final class Builder {
        private String backendName;
        public com.google.android.datatransport.Priority d;
        public byte[] c;

        public Builder H(String backendName) { this.backendName = backendName; return this; }

        public l_2 h() {
            if (backendName == null || d == null) throw new IllegalStateException("backend name and priority are required");
            return new l_2(backendName, d, c);
        }
    }
}
