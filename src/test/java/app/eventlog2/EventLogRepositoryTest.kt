package app.eventlog2

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.errors.Errors
import app.errors.Mode
import app.event.Receipt
import app.eventlog.store.EventDao
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.dorlevan.android.implementation.event_record_codi.data.local.room.db.EventLogEntityDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EventLogRepositoryTest {
    private val calls = mutableListOf<String>()
    private var rows = listOf(Receipt(7L, "login", Date(1000L)))

    private val dao = object : EventDao {
        override suspend fun getEventsBefore(timestamp: Long, isRegister: Boolean) = rows.also { calls += "before $timestamp $isRegister" }
        override suspend fun getEventsByFlag(isRegister: Boolean) = rows.also { calls += "flag $isRegister" }
        override suspend fun getEventsInRange(start: Long, end: Long, isRegister: Boolean) = rows.also { calls += "range $start $end $isRegister" }
        override suspend fun getEventsSince(timestamp: Long, isRegister: Boolean) = rows.also { calls += "since $timestamp $isRegister" }
        override suspend fun insert(receipt: Receipt) = 1L
        override suspend fun deleteAll() = 0
        override suspend fun deleteById(id: Long) = 0
    }

    private val repository = EventLogRepository(RuntimeEnvironment.getApplication(), object : EventLogEntityDatabase() {
        override fun eventDao(): EventDao = dao
        override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = throw UnsupportedOperationException()
        override fun createInvalidationTracker() = InvalidationTracker(this, "events")
        override fun clearAllTables() {}
    })

    @Test
    fun observeEventsQueriesTheRangeAndMapsEachReceipt() = runBlocking {
        val result = repository.observeEvents(Errors.Query(10L, 20L, Mode.EXACT)).first()

        assertEquals(listOf("range 10 20 true"), calls)
        assertEquals(listOf(app.response.ResponsePayload(7L, "login", Date(1000L))), result.payload)
    }

    @Test
    fun observeEventsFailsWhenNothingMatchesAnOpenQuery() = runBlocking {
        rows = emptyList()
        val result = repository.observeEvents(Errors.Query(null, 20L, Mode.DEFAULT)).first()

        assertEquals(listOf("before 20 false"), calls)
        assertFalse(result.success)
        assertNull(result.payload)
    }
}
