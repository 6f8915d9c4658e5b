package session

import app.session3.NamedSession

/** Makes a session's configuration and its named session from their attributes. */
interface SessionFactory {
    fun createConfig(attributes: Map<String, String>): SessionConfig

    fun createNamed(attributes: Map<String, String>): NamedSession
}
