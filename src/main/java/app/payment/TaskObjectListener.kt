package app.payment

import tokenization.TokenStatus2 as e_2
import app.tasks3.Task
import app.tasks3.CompletionListener as f_2

/**
 * Listener for tasks that yield an object result.
 *
 * @property callback The callback function that will handle the result.
 */
class TaskObjectListener(private val callback: (e_2?) -> Unit) : f_2<e_2> {

    /**
     * Passes the task result, or null if the task failed.
     */
    override fun onComplete(task: Task<e_2>) {
        val result = if (task.isSuccessful) {
            task.result
        } else {
            null
        }
        callback(result)
    }
}
