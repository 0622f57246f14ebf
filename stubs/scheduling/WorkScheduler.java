// Stand-in for scheduling.WorkScheduler (the datatransport runtime's work initializer under a relocated name, called
// from app/parsing/MultiActionRunnable): the executor it queues its scheduling work on.
package scheduling;

public class WorkScheduler {
    public final Object executor;

    public WorkScheduler(Object executor) {
        this.executor = executor;
    }
}
