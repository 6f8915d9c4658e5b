package app.worktag;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

public final class WorkTagDaoImpl implements WorkTagDao {

    public final RoomDatabase database;

    public final WorkTagInsertAdapter insertAdapter;

    public WorkTagDaoImpl(RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new WorkTagInsertAdapter(appDatabase);
    }

    public final ArrayList getTagsForWorkSpecId(String str) {
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (str == null) {
            sqliteQuery.bindNull(1);
        } else {
            sqliteQuery.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = roomDatabase.query(sqliteQuery, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            sqliteQuery.release();
        }
    }
}
