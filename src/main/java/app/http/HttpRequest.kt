package app.http

// Mutable HTTP request descriptor: target URL, kind, body, optional headers and timeouts.
class HttpRequest(var url: String, val kind: String) {

    var body: String? = null
    var headers: HashMap<String, String>? = null
    var readTimeout: Int = 0
    var connectTimeout: Int = 0

    fun putHeader(name: String, value: String) {
        (headers ?: HashMap<String, String>().also { headers = it }).put(name, value)
    }
}
