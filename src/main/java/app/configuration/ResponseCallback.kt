package app.configuration

import app.api.request.ApiRequests
import java.io.File

/**
 * The configuration that ConfigurationReader reads: its name in the store and the store's query API.
 * The reader asks it for each part of the configuration (layouts, views, sequences...); every part is
 * read from the same name through the same API, and the parameters are loaded once.
 */
class ResponseCallback(name: String?, api: ApiRequests?, @JvmField val file: File?) {
    @JvmField
    val name: String = name ?: ""

    @JvmField
    val api: ApiRequests = api ?: ApiRequests()

    val layouts get() = this
    val errorBranches get() = this
    val tracking get() = this
    val interfaces get() = this
    val sequences get() = this
    val resources get() = this
    val views get() = this
    val libraries get() = this

    val parameters: ParameterList by lazy { ParameterList(this.name, this.api) }

    /** The configuration's lambda scripts (ScriptLoader reads them through it). */
    val accountStore get() = LambdaStore(api, name)
}

/** The lambda scripts of a configuration module [database]: one by its id, or those of a library. */
class LambdaStore(private val api: ApiRequests, @JvmField val database: String) {
    val dao get() = this

    fun find(name: String, id: String): app.model3.Reference2? = api.query("lambda", name, "lambda", id) as? app.model3.Reference2

    fun findAll(name: String, library: String): List<app.model3.Reference2> =
        api.queryAll("lambda", name, "library", library).filterIsInstance<app.model3.Reference2>()
}
