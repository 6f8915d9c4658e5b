/*
 * Declares the suspend-style storage operations for Receipt records: each method takes a
 * Continuation that receives its result and returns Object, which is how Kotlin suspend functions
 * appear to Java callers.
 */
package app.eventlog.store;

import app.event.Receipt;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface EventDao {
    Object getEventsBefore(long timestamp, boolean isRegister, Continuation<? super List<Receipt>> continuation);

    Object getEventsByFlag(boolean isRegister, Continuation<? super List<Receipt>> continuation);

    Object getEventsInRange(long start, long end, boolean isRegister, Continuation<? super List<Receipt>> continuation);

    Object getEventsSince(long timestamp, boolean isRegister, Continuation<? super List<Receipt>> continuation);

    /**
     * The Long delivered is the row id of the inserted receipt.
     */
    Object insert(Receipt receipt, Continuation<? super Long> continuation);

    Object deleteAll(Continuation<? super Integer> continuation);

    /**
     * Delivers the number of rows removed, which is 0 when no row has that id.
     */
    Object deleteById(long id, Continuation<? super Integer> continuation);
}
