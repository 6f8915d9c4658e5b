/*
 * Maps each Preferences snapshot from upstream to the string stored under one key, emitting null
 * when the key is absent.
 */
package app.settings4

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyedPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val key: String
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect starts a new upstream collection, and equal values are emitted again.
        upstream.collect { prefs ->
            collector.emit(prefs[stringPreferencesKey(key)])
        }
    }
}
