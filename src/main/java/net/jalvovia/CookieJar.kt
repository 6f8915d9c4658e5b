package net.jalvovia

import http.HttpUrl

/** The cookie store of the renamed OkHttp copy: cookies saved from a response and loaded for a request. */
interface CookieJar {
    fun saveFromResponse(url: HttpUrl, list: List<Any?>)
    fun loadForRequest(url: HttpUrl): List<Any?>
}
