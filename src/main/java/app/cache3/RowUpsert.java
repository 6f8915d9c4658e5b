/*
 * Writes one row keyed by a name and a drop-reason number. A lookup query bound to those two
 * values decides, through CacheEventHandler, whether the row is present. The code then either
 * inserts a new row or executes a statement that embeds rowId and binds the same two values.
 */
package app.cache3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import app.core.CommonUtils;
import metrics.DropRecord;
import template.StringTable;
import unnamed.TextUtils2;

public final class RowUpsert implements PageCache.CursorCallback {
    public final String key;
    public final DropRecord.Reason type;
    public final long rowId;

    /**
     * The constructor takes rowId first, the reason second and the key last, the reverse of the
     * field declaration order.
     */
    public RowUpsert(long rowId, DropRecord.Reason type, String key) {
        this.key = key;
        this.type = type;
        this.rowId = rowId;
    }

    @Override
    public final Object apply(Object o) {
        SQLiteDatabase db = (SQLiteDatabase) o;
        int seed = o_2.A();
        String sql = o_2.B(1, 83, seed * 2 % seed != 0 ? StringTable.get(82, "") : "");
        // The reason is bound by its number as text, so a reason with number 2 is passed as "2",
        // and the row is matched on name and reason together.
        Cursor cursor = db.rawQuery(sql, new String[]{this.key, Integer.toString(this.type.number)});
        boolean recordExists = (Boolean)PageCache.useCursor(cursor, new CacheEventHandler(0));
        int typeNumber = this.type.number;
        // Insert a new row when none exists yet, otherwise update the existing one
        if(!recordExists) {
            ContentValues values = new ContentValues();
            seed = o_2.A();
            values.put(o_2.B(3, 21, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(104, 30, "")), this.key);
            seed = o_2.A();
            values.put(o_2.B(3, 28, seed * 3 % seed != 0 ? CommonUtils.transformChars(81, 44, "") : ""), typeNumber);
            seed = o_2.A();
            values.put(o_2.B(5, 122, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(8, "")), this.rowId);
            seed = o_2.A();
            db.insert(o_2.B(3, 56, seed * 4 % seed == 0 ? "" : r0_2.A(37, 21, "")), null, values);
        } else {
            seed = o_2.A();
            // rowId, a long, is appended directly to the statement text. Only the key and the
            // reason number are bound, in that order, as the two arguments.
            StringBuilder statement = (new StringBuilder()).append(o_2.B(2, 83, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(101, 91, ""))).append(this.rowId);
            seed = o_2.A();
            db.execSQL(TextUtils2.appendText(2, 30, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(78, ""), statement), new String[]{this.key, Integer.toString(typeNumber)});
        }

        return null;
    }
}
