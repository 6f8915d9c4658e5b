package app.settings4

import kotlinx.coroutines.flow.Flow

/** Stored settings, read as a flow of a key's value and written by key. */
interface SettingsRepository {
    fun observe(key: String): Flow<String?>

    suspend fun save(key: String, value: String)
}
