package app.init

import app.session3.SessionQuery
import app.session3.SessionRequest
import java.util.TreeMap

/** The request of the registry's resource stores: a resource is keyed by the caller's parameters (in key order). */
class ResourceStore : SessionRequest, SessionQuery {
    override fun buildSession(params: Map<String, String>): Any? = TreeMap(params)

    override fun buildQuery(params: Map<String, String>): Any? = TreeMap(params)
}
