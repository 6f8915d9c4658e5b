package app.taskerrors

/** Why a guarded task did not finish. */
sealed class TaskError {
    object Failed : TaskError()
}
