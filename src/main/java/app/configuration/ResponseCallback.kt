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
}
