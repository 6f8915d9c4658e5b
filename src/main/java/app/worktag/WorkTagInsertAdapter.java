package app.worktag;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkTagInsertAdapter extends EntityInsertionAdapter {
    public WorkTagInsertAdapter(RoomDatabase appDatabase_Impl) {
        super(appDatabase_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        WorkTag workTag = (WorkTag) obj;
        String str = workTag.tag;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = workTag.workSpecId;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }
}
