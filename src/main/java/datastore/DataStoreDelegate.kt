/*
 * Lazily builds one preferences DataStore per delegate instance on the first property read. It
 * uses double-checked locking, so concurrent readers share a single store backed by a file named
 * after name.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Main class for Preferences DataStore delegate. */
internal class DataStoreDelegate(
    val name: String,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    /**
     * Volatile lets the unlocked fast-path read see a store that another thread has already
     * published.
     */
    @Volatile
    private var cachedDataStore: DataStore<Preferences>? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        return cachedDataStore ?: synchronized(lock) {
            // Rechecked under the lock because another thread may have created the store while
            // this one waited.
            if (cachedDataStore == null) {
                val applicationContext = thisRef.applicationContext
                cachedDataStore = PreferenceDataStoreFactory.create(
                    produceFile = DataStoreFile(applicationContext, this),
                    migrations = produceMigrations(applicationContext),
                    scope = scope
                )
            }
            cachedDataStore
        }!!
    }
}
