/*
 * Runs a request on its owner's transport, passing the request's describe() result; an IOException
 * propagates to the caller.
 */
package app.batch

import app.codec2.BaseTask
import java.io.IOException
import java.util.concurrent.Callable

class CallableRequest(val owner: RequestWorker<*>, val request: BaseTask) :
  Callable<Any?> {
  @Throws(IOException::class)
  override fun call(): Any? {
    return this.owner.transport.execute(this.request.describe())
  }
}
