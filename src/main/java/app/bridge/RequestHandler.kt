/*
 * Handlers receive a request with a name, path and nullable headers.
 */
package app.bridge

interface RequestHandler {
    data class Request(val name: String, val path: String, val headers: Map<String, String>?)
    fun handle(request: Request)
}
