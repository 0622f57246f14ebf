// Stand-in for androidx.work.impl.WorkDatabase (work-runtime is not on the class path; called members only, written from the callers in app/work/remote/WorkManagerStub.java): the
// work runtime's database. WorkManager is not on the class path, so no work is ever enqueued, so it holds none.
package androidx.work.impl;

/**
 * Empty here, where WorkManager's WorkDatabase is a Room database with its DAOs.
 */
public class WorkDatabase {
}
