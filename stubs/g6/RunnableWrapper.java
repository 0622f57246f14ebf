// Stand-in for g6.RunnableWrapper (R8-renamed datatransport uploader internals called from a merged Firestore lambda; only the members the project's code calls).
package g6;

public class RunnableWrapper implements Runnable {
    public RunnableWrapper(Object target, int kind) {}

    @Override
    public void run() {}
}
