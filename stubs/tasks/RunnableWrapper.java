// Stand-in for tasks.RunnableWrapper (an R8-merged datatransport lambda, called from app/parsing/MultiActionRunnable):
// kind 13 is the work initializer's scheduling step, which has nothing to schedule here.
package tasks;

public class RunnableWrapper implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {}
}
