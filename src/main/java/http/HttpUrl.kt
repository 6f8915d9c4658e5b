package http

/** OkHttp's HttpUrl (served), under the name the copied code uses. */
typealias HttpUrl = okhttp3.HttpUrl
