/*
 * Sends a string body through a configured transport to the target held in current, logs that
 * target with the returned status, and returns the response body only when the status is 200 or
 * 204. setTransport must be called before execute, because execute throws NullPointerException
 * when no transport is set. Every call reads current afresh, so changing it redirects later
 * requests.
 */
package app.http

import androidx.appcompat.widget.o_2
import androidx.biometric.v0_2
import app.log.Logger2
import app.net.ResourceHolder
import unnamed.StringDecoder
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

// Thin HTTP client wrapper around an injected transport.
class HttpClient(val connectTimeout: Int, val readTimeout: Int, val headerValue: String) {

    @JvmField val current = AtomicReference<ResourceHolder>()
    @JvmField var listener: ResourceHolder? = null
    var transport: Interceptor? = null

    fun setTransport(transport: HttpTransport) {
        this.transport = transport
    }

    fun setListener(listener: ResourceHolder) {
        this.listener = listener
    }

    // Builds a request for the current target, sends it through the transport,
    // logs and checks the status, and returns the response body.
    @Throws(IOException::class)
    fun execute(body: String): String {
        // The transport is read once into a local, so the null check and the intercept call use
        // the same value.
        val t = transport
            ?: throw NullPointerException(
                StringDecoder.decode(5, "")
            )

        val req = HttpRequest(
            current.toString(),
            StringDecoder.decode(3, "")
        )
        req.body = body
        req.putHeader(StringDecoder.decode(6, ""), headerValue)
        req.readTimeout = readTimeout
        req.connectTimeout = connectTimeout

        val resp = t.intercept(req)

        val logger = Logger2.getInstance()
        val prefix = StringDecoder.decode(3, "")
        logger.log(
            v0_2.f(logger)
                .append(prefix)
                .append(current.toString())
                .append(StringDecoder.decode(2, ""))
                .append(resp.statusCode)
                .toString()
        )

        // The status is checked after logging, so failed responses are still logged; a code such
        // as 404 raises IOException and no body is returned.
        checkStatus(resp)
        return resp.body
    }

    companion object {
        @JvmStatic
        fun checkStatus(response: app.http.HttpResponse) {
            val code = response.statusCode
            if (code != 200 && code != 204) {
                throw IOException(
                    "${o_2.B(2, 4, "")}$code"
                )
            }
        }
    }
}
