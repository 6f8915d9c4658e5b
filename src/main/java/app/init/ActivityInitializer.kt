package app.init

import app.session3.SessionRequest
import java.util.TreeMap

/** The request of the registry's cached store: a cached value is keyed by the caller's parameters (in key order). */
class ActivityInitializer : SessionRequest {
    override fun buildSession(params: Map<String, String>): Any? = TreeMap(params)
}
