package app.eventlog.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** One of the event log DAO's Room statements; its SQL is a hidden string that this copy does not hold. */
final class ColumnSpec extends SharedSQLiteStatement {
    ColumnSpec(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "";
    }
}
