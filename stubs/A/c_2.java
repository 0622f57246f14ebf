// Stands for an obfuscated Tink keyset message; h0 reads one from a keyset reader (the stand-in keeps
// the bytes it read, without parsing them). The same name stands for the work runtime's task executor
// (app/work/remote/WorkManagerStub.java): c its serial background executor, O runs a task on it.
package A;

import java.io.IOException;

public final class c_2 {
    private final byte[] bytes;

    /** The serial background executor work tasks run on (an E2.j; unused for a keyset). */
    public final Object c;

    private c_2(byte[] bytes) {
        this.bytes = bytes;
        this.c = null;
    }

    /** A task executor over background, run one task after another. */
    public c_2(java.util.concurrent.Executor background) {
        this.bytes = null;
        this.c = new E2.j(background);
    }

    /** Runs task on the serial background executor. */
    public void O(Runnable task) {
        ((E2.j) c).execute(task);
    }

    public static c_2 h0(I5.b_2 reader) throws IOException {
        return new c_2(reader.read());
    }
}
