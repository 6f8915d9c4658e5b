package execution

/** Runs a parsed request value and answers with the result lines or a failure code (app.callback3.CallbackRouter). */
interface RequestExecutor {
    fun execute(value: Any?, onSuccess: (List<String>) -> Unit, onError: (Int) -> Unit)
}
