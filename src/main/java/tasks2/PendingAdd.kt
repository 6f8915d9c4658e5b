/*
 * Forwards a response's status and pending events to EventUploader.handleResponse unless the
 * status is a success code.
 */
package tasks2

import app.analytics.EventUploader

class PendingAdd(
    private val statusCode: Int?,
    private val eventsPending: List<Map<String, Any?>>
) : Runnable {

    override fun run() {
        if (statusCode !in EventUploader.successCodes) EventUploader.handleResponse(statusCode, eventsPending)
    }

}
