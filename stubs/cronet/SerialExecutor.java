// Stand-in for cronet.SerialExecutor (R8-renamed Cronet internals, not public API): the queue, flag, executor and drain task the project's drain loop uses.
package cronet;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public boolean running;
    public Executor executor;
    public Runnable drainTask;
}
