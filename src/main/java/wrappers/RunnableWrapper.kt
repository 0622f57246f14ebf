/*
 * A completion listener that forwards the task's success to target, cast to ArgFunction.
 */
package wrappers

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import functions.ArgFunction

/**
 * The remote-config fetch's completion listener (kind 23, the only kind it is created with): hands
 * whether the fetch-and-activate task succeeded to the result function.
 */
class RunnableWrapper(private val target: Any?, private val kind: Int) : OnCompleteListener<Boolean> {
    /**
     * isSuccessful only says that the task completed without error; the task's Boolean result is
     * not passed on.
     */
    override fun onComplete(task: Task<Boolean>) {
        (target as ArgFunction).invoke(task.isSuccessful)
    }
}
