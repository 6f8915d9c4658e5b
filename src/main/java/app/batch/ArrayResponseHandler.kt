/*
 * Rejects an empty JSON array with a FeedException and otherwise has the factory wrap it in a
 * LiteralPayload that is queued on the worker. onArray simply forwards to parseAndDeliver, and the
 * attached listener ignores both outcomes.
 */
package app.batch

import app.codec2.BaseTask
import app.codec2.LiteralPayload
import app.codec2.PayloadFactory
import app.error5.FeedException
import org.json.JSONArray
import unnamed.MessageUtils

class ArrayResponseHandler(
  val requestFactory: PayloadFactory,
  val consumer: RequestWorker<LiteralPayload>
  ) : JsonArrayCallback<JSONArray> {
  override fun onArray(response: JSONArray) {
    this.parseAndDeliver(response)
  }

  /**
   * A zero-length array never reaches the factory or the worker, so no task is created for it.
   */
  fun parseAndDeliver(response: JSONArray) {
    if (response.length() == 0) {
      throw FeedException(MessageUtils.decodeAt(3, ""))
    } else {
      val responseListener: ResponseCallback = ResponseListener()
      val task: LiteralPayload = this.requestFactory.createRequest(responseListener, response)
      this.consumer.enqueue(task)
    }
  }

  inner class ResponseListener : ResponseCallback {
    // Responses and errors are accepted without further handling.
    override fun onResponse(response: String, request: BaseTask) {
    }

    override fun onError(errorMsg: String) {
    }
  }
}
