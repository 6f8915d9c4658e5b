/*
 * Keeps string settings in a Context-scoped DataStore. observe wraps the store's data flow so it
 * yields one key's value, and save writes a value under that key inside an edit transaction.
 */
package app.settings4

import android.content.Context
import androidx.appcompat.widget.o_2
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

// Preferences DataStore that backs the settings repository
private val Context.dataStore by preferencesDataStore(name = o_2.B(5, 88, ""))

class SettingsStore(private val context: Context) : SettingsRepository {
    override fun observe(key: String): KeyedPreferenceFlow =
        KeyedPreferenceFlow(context.dataStore.data, key)

    override suspend fun save(key: String, value: String) {
        // edit suspends until the change is written, and a later save to the same key replaces the
        // value.
        context.dataStore.edit { prefs ->
            prefs[stringPreferencesKey(key)] = value
        }
    }
}
