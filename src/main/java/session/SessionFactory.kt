package session

import app.session3.NamedSession
import app.session3.SessionQuery
import app.session3.SessionRequest

/** Makes a session's configuration and its named session from their attributes. */
interface SessionFactory : SessionRequest, SessionQuery {
    fun createConfig(attributes: Map<String, String>): SessionConfig

    fun createNamed(attributes: Map<String, String>): NamedSession

    override fun buildSession(params: Map<String, String>): Any? = createConfig(params)

    override fun buildQuery(params: Map<String, String>): Any? = createNamed(params)
}
