/*
 * Chooses between running a task synchronously and handing it to an executor.
 */
package app.tasks

import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/** Submits a task to an executor; with [runInline] it runs on the calling thread instead. */
object TaskQueue {
    @JvmStatic
    fun submit(executor: ExecutorService, runInline: Boolean, task: Runnable): Future<*>? {
        if (runInline) {
            task.run()
            // null tells the caller there is nothing to wait on or cancel, because the task has
            // already finished or thrown.
            return null
        }
        return executor.submit(task)
    }
}
