/*
 * Adapts an event database to the Errors interface. Each override runs one dao call inside a cold
 * flow and emits a single Errors.Result. Reads go through queryEvents, which picks a dao query
 * from the optional start, end and mode, and their rows are mapped to ResponsePayload. Nothing
 * runs until the returned flow is collected.
 */
package app.eventlog2

import android.content.Context
import app.errors.Errors
import app.errors.Mode
import app.event.Receipt
import app.response.ResponsePayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.dorlevan.android.implementation.event_record_codi.data.local.room.db.EventLogEntityDatabase

class EventLogRepository(
    context: Context,
    val database: EventLogEntityDatabase
) : Errors {

    override fun observeEvents(
        byId: Errors.Query?
    ): Flow<Errors.Result<List<ResponsePayload>>> = flow {

        val entity = queryEvents(byId)

        // An empty match list is emitted as a failed result with a null payload, not as an empty
        // list.
        if (entity.isNotEmpty()) {
            val cache = entity.map {
                ResponsePayload(
                    timestamp = it.timestamp,
                    name = it.name,
                    date = it.date
                )
            }

            emit(
                Errors.Result(
                    payload = cache
                )
            )
        } else {
            emit(
                Errors.Result(
                    success = false,
                    payload = null,
                    failure = Errors.Failure()
                )
            )
        }
    }

    override fun observeLatestId(
        byId: Errors.IdQuery?
    ): Flow<Errors.Result<Errors.Payload>> = flow {

        val id = byId?.id

        // A non-null id deletes that one row, while a null query or a null id deletes every row.
        // Whatever the dao returns is wrapped in the payload.
        val rows =
            if (id != null)
                database.eventDao().deleteById(id)
            else
                database.eventDao().deleteAll()

        emit(
            Errors.Result(
                success = true,
                payload = Errors.Payload(rows),
                failure = null
            )
        )
    }

    override fun observeEvent(
        event: Errors.Record
    ): Flow<Errors.Result<ResponsePayload>> = flow {

        // The timestamp is left as 0, and the emitted payload puts the id returned by insert in
        // its place.
        val entity = Receipt(
            timestamp = 0L,
            name = event.name,
            date = event.date
        )

        val id = database.eventDao().insert(entity)

        emit(
            Errors.Result(
                payload = ResponsePayload(
                    timestamp = id,
                    name = event.name,
                    date = event.date
                )
            )
        )
    }

    suspend fun queryEvents(
        byId: Errors.Query?
    ): List<Receipt> {

        val dao = database.eventDao()

        if (byId == null) {
            // With no query, rows are read with the flag false, the same as an unbounded query
            // whose mode is not EXACT.
            return dao.getEventsByFlag(false)
        }

        val start = byId.start
        val end = byId.end
        val flag = byId.mode == Mode.EXACT

        // For example, start=5 with end=null picks getEventsSince(5, flag). When only end is set,
        // the call falls to getEventsBefore, and the earlier branches guarantee that end is
        // non-null there.
        return when {

            start == null && end == null ->
                dao.getEventsByFlag(flag)

            start != null && end != null ->
                dao.getEventsInRange(start, end, flag)

            start != null ->
                dao.getEventsSince(start, flag)

            else ->
                dao.getEventsBefore(end!!, flag)
        }
    }
}
