// Stands for an obfuscated media player loader callback: B on an error (answers the retry action), m on completion,
// u on cancellation.
package V0;

import java.io.IOException;

public interface g_2<T> {
    G1.f_2 B(T loadable, long elapsedMs, long durationMs, IOException error, int errorCount);

    void m(T loadable, long elapsedMs, long durationMs);

    void u(T loadable, long elapsedMs, long durationMs, boolean released);
}
