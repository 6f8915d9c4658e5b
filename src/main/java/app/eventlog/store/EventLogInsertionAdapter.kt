/*
 * Binds a Receipt's fields into a Room insert statement whose SQL text comes from createQuery; the
 * placeholder positions in that text must match the indexes bound here.
 */
package app.eventlog.store

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.event.Receipt
import butterknife.`ViewCollections$1`
import net.dorlevan.android.implementation.event_record_codi.data.local.room.db.EventLogEntityDatabase

class EventLogInsertionAdapter(
    private val codec: RoomEventDao,
    database: EventLogEntityDatabase
) : EntityInsertionAdapter<Receipt>(database) {
    override fun bind(stmt: SupportSQLiteStatement?, entity: Receipt) {
        val statement = stmt!!
        // A null name is bound as SQL NULL, because bindString takes only a non-null string.
        if (entity.name == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.name)
        }
        // Column 2 stores the date as its Long time value, so reading it back needs the same
        // conversion.
        val _tmp: Long = entity.date.time
        statement.bindLong(2, _tmp)
        statement.bindLong(3, entity.timestamp)
    }

    override fun createQuery(): String = `ViewCollections$1`.b(2, 54, "")
}
