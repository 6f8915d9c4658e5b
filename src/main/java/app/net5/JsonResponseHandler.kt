/*
 * Turns a raw response into the outcome of a RequestTask: an error fails the task, otherwise three
 * fields read from the JSON fill a Result that completes it.
 */
package app.net5

import androidx.biometric.r0_2
import org.json.JSONException
import org.json.JSONObject

class JsonResponseHandler(val target: Any) : ResponseHandler.Callback {

    override fun onResponse(response: RawResponse) {
        handleResponse(response)
    }

    private fun handleResponse(response: RawResponse) {
        // The target must be a RequestTask; the cast throws otherwise.
        val task = this.target as RequestTask
        val tag: String = RequestTask.TAG
        // A task that is already finished is left untouched, so late responses are dropped.
        if (!task.finished) {
            if (response.error != null) {
                task.fail(
                    if (response.error.exception != null) {
                        response.error.exception
                    } else {
                        ReportedException()
                    }
                )
            } else {
                // A missing body becomes an empty object, so the reads below throw and fail the
                // task.
                val json = if (response.json != null) response.json else JSONObject()
                val result = RequestTask.Result()
                try {
                    result.setValue(json.getString(r0_2.A(105, 2, "")))
                    result.text = json.getString(r0_2.A(53, 4, ""))
                    result.time = json.getLong(r0_2.A(33, 2, ""))
                } catch (e: JSONException) {
                    task.fail(ReportedException(e))
                    return
                }

                task.complete(result)
            }
        }
    }
}
