package app.reporting2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;

import app.events.ExtendedEvent;

/** Persistent store of the agent's events until they are reported. */
public interface EventStore {

    /** Stores the events; the per-event counters go into insertedEventsCounters. Returns how many were stored. */
    int insertEvents(Collection<ExtendedEvent> entries, AbstractCollection<Integer> insertedEventsCounters);

    /** Up to recordsLimit events of one session. */
    ArrayList<ExtendedEvent> getBySession(int recordsLimit, String sessionKey);

    boolean deleteEvents(Iterable<ExtendedEvent> events);
}
