// Stand-in for a Room connection-pool internal (androidx.room, relocated by the build as W1.h_2; SplashTimeoutAction kind 1):
// the writer pool c, the reader pool b and the error handling mode h. A pool dumps its state into a builder (nothing here).
package W1;

public final class h_2 {
    public Pool b = new Pool();
    public Pool c = new Pool();
    public int h;

    public static final class Pool {
        public void d(StringBuilder builder) {
        }
    }
}
