package factories

import android.content.Context
import androidx.room.Room
import app.errors.Errors
import app.eventlog2.EventLogRepository
import net.dorlevan.android.implementation.event_record_codi.data.local.room.db.EventLogEntityDatabase
import unnamed.StringDecoder

/** Makes the event log's repository on its Room database. */
class EventLogFactory {

    @Throws(Errors.StorageException::class)
    fun provideEventLogRepository(context: Context): Errors =
        try {
            EventLogRepository(context, Room.databaseBuilder(context, EventLogEntityDatabase::class.java, StringDecoder.decode(1, "")).build())
        } catch (e: RuntimeException) {
            throw Errors.StorageException(e)
        }
}
