package app.payment

import app.tasks3.Task
import app.tasks3.CompletionListener as f_2

/**
 * Listener for tasks that yield a boolean value.
 *
 * @property callback The callback function that will handle the boolean result.
 */
class TaskBooleanListener(private val callback: (Boolean) -> Unit) : f_2<Boolean> {

    /**
     * Converts the task result to a boolean or false if the task failed.
     */
    override fun onComplete(task: Task<Boolean>) {
        val result = if (task.isSuccessful) {
            val value: Boolean = task.result
            value
        } else {
            false
        }
        callback(result)
    }
}
