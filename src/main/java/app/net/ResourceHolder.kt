package app.net

import java.net.URLEncoder

/** Holds one resource string (an API key or address); its text is the string itself. */
class ResourceHolder(@JvmField val value: String) {
    override fun toString(): String = value

    /** This address with [params] added as its query (entries without a value are left out). */
    fun appendParams(params: Map<String, String?>): ResourceHolder {
        val query = params.entries.filter { it.value != null }
            .joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
        if (query.isEmpty()) return this
        return ResourceHolder(value + (if (value.contains('?')) "&" else "?") + query)
    }
}
