package app.payment

import androidx.biometric.r0_2
import common.Strings
import tokenization.TokenInfo as d_2
import app.tasks3.Task
import app.tasks3.CompletionListener as f_2
import org.json.JSONObject

/**
 * Listener for tasks that yield a list of items, reported as a JSON string.
 *
 * @property successCallback The callback function that will handle the list of strings result.
 * @property failureCallback The callback function that will handle the failure result.
 */
class TaskJsonListener(
    private val successCallback: (List<String>) -> Unit,
    private val failureCallback: (Any) -> Unit
) : f_2<List<d_2>> {

    /**
     * Writes the fields of the task's items into one JSON object and passes its text
     * as a single-element list, or reports a failure if the task failed.
     */
    override fun onComplete(task: Task<List<d_2>>) {
        if (task.isSuccessful) {
            val tokens = task.result
            val list = JSONObject()

            // Every item writes the same keys, so later items overwrite earlier ones
            for (token in tokens) {
                list.put(r0_2.A(126, 2, ""), token.i)
                list.put(r0_2.A(93, 2, ""), token.c)
                list.put(r0_2.A(102, 4, ""), token.d)
                list.put(r0_2.A(11, 2, ""), token.h)
                list.put(r0_2.A(100, 4, ""), token.b)
                list.put(r0_2.A(62, 2, ""), token.a)
                list.put(r0_2.A(42, 5, ""), token.f)
                list.put(r0_2.A(122, 4, ""), token.e)
                list.put(r0_2.A(61, 2, ""), token.g)
            }
            val result = list.toString()
            successCallback(listOf(result))
        } else {
            failureCallback(Strings.errors.taskFailed)
        }
    }
}
