/*
 * Runnable that connects a session under the task's name and then runs the action; an Exception
 * from either step is reported as TaskError.Failed.
 */
package app.tasks4

import app.auth2.SessionFacade
import app.taskerrors.TaskError

class GuardedTask(
    val name: String,
    val action: () -> Unit,
    val onError: (TaskError) -> Unit
) : Runnable {

    override fun run() {
        try {
            SessionFacade.connect(name)
            action()
        } catch (e: Exception) {
            onError(TaskError.Failed)
        }
    }
}
