package app.configuration

import app.api.request.ApiRequests
import app.model3.Reference2

/** The lambda scripts of a configuration module [database]: one by its id, or those of a library. */
class LambdaStore(private val api: ApiRequests, @JvmField val database: String) {
    val dao get() = this

    fun find(name: String, id: String): Reference2? = api.query("lambda", name, "lambda", id) as? Reference2

    fun findAll(name: String, library: String): List<Reference2> =
        api.queryAll("lambda", name, "library", library).filterIsInstance<Reference2>()
}
