package app.sync4

/** Told when the event log's server has taken an event (EventLogDataSource.initialize). */
interface SyncCallback
