package app.payment

import app.tasks3.Task
import app.tasks3.CompletionListener as f_2

/**
 * Listener for tasks that yield a string, reporting both the success flag and the result.
 *
 * @property callback Receives the success flag and the string result (empty if the task failed).
 */
class TaskPairCallbackListener(private val callback: (Boolean, String) -> Unit) : f_2<String> {

    /**
     * Takes the task result as a string, or an empty string if the task failed,
     * and passes it to the callback together with the success flag.
     */
    override fun onComplete(task: Task<String>) {
        val result: String = if (task.isSuccessful) {
            task.result
        } else {
            ""
        }

        callback(task.isSuccessful, result)
    }
}
