package app.http

// Immutable HTTP response: body text and status code.
class HttpResponse(val body: String, val statusCode: Int)
