package net.dorlevan.android.implementation.event_record_codi.data.local.room.db;

import androidx.room.RoomDatabase;

import app.eventlog.store.EventDao;

/**
 * The Room database of the event log.
 */
public abstract class EventLogEntityDatabase extends RoomDatabase {
    public abstract EventDao eventDao();
}
