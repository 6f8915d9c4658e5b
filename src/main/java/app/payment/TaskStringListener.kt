package app.payment

import app.tasks3.Task
import app.tasks3.CompletionListener as f_2

/**
 * Listener for tasks that yield a string value.
 *
 * @property callback The callback function that will handle the string result.
 */
class TaskStringListener(private val callback: (String) -> Unit) : f_2<String> {

    /**
     * Converts the task result to a string or empty string if the task failed.
     */
    override fun onComplete(task: Task<String>) {
        val result: String = if (task.isSuccessful) {
            task.result
        } else {
            ""
        }
        callback(result)
    }
}
