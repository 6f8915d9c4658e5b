/*
 * Supplies an empty migration list and keeps one shared instance in the companion.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

/** Produces no migrations for any context. */
internal class EmptyMigrations : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(context: Context): List<DataMigration<Preferences>> = emptyList()

    companion object {
        // Holds no state, so this one instance can be reused.
        val EMPTY = EmptyMigrations()
    }
}
