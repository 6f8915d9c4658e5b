package app.cache

import app.batch.ParameterStore
import app.configuration.session.ConfigurationSession
import app.template.StringTable
import java.util.concurrent.ConcurrentHashMap

/**
 * Parameter sets cached per screen (by CacheKeyBuilder's key), the stores registered per sequence, and the
 * store that waits for a link's screen to open.
 */
class CacheRegistry {
    val entries = HashMap<String, String>()

    companion object {
        @JvmField
        var instance: CacheRegistry? = CacheRegistry()

        @JvmField
        var pendingStore: ParameterStore? = null

        @JvmField
        var pendingFlag = false

        @JvmField
        val registered = HashMap<String, ParameterStore>()

        @JvmField
        val stored = HashMap<String, Map<String, String>>()

        @JvmStatic
        fun register(session: ConfigurationSession?, name: String, title: String, store: ParameterStore) {
            registered[name] = store
        }

        /** The name=value pairs of a cached set (separated by &), each value evaluated in the session. */
        @JvmStatic
        fun buildMap(raw: String, session: ConfigurationSession?): ConcurrentHashMap<String, String> {
            val map = ConcurrentHashMap<String, String>()
            for (pair in raw.split('&')) {
                val i = pair.indexOf('=')
                if (i > 0) map[pair.substring(0, i)] = StringTable.resolve(session, pair.substring(i + 1), null)
            }
            return map
        }

        @JvmStatic
        fun store(session: ConfigurationSession?, raw: String, parameters: Map<String, String>) {
            stored[raw] = HashMap(parameters)
        }
    }
}
