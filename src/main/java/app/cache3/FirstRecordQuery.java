/*
 * Runs a fixed, argument-free query in the given database. RowReader then builds a TimeWindow from
 * the first column of the first row and the long passed to this constructor.
 */
package app.cache3;

import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import metrics.TimeWindow;

public final class FirstRecordQuery implements PageCache.CursorCallback {
    public final long recordId;

    public FirstRecordQuery(long recordId) {
        this.recordId = recordId;
    }

    @Override
    public final Object apply(Object o) {
        SQLiteDatabase db = (SQLiteDatabase) o;
        int seed = r0_2.z();
        return (TimeWindow)PageCache.useCursor(db.rawQuery(r0_2.A(64, 4, seed * 3 % seed != 0 ? o_2.B(12, 53, "") : ""), new String[0]), new RowReader(this.recordId));
    }
}
