/*
 * Records a row id against a telemetry entry in a database table, matching rows by the entry's key
 * and the index of its mode. It runs as a cursor callback on the open SQLiteDatabase. It tries an
 * update first and falls back to an insert that reuses the same values with the matching columns
 * added.
 */
package app.cache3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import app.mode.ModeIndex;
import app.template.StringTable;
import unnamed.StringDecoder;
import telemetry.encode.TelemetryEntry;

public final class UpsertRowFunction implements PageCache.CursorCallback {
    public final long rowId;
    public final TelemetryEntry entry;

    public UpsertRowFunction(long rowId, TelemetryEntry entry) {
        this.rowId = rowId;
        this.entry = entry;
    }

    // Updates the row matching the entry's key and mode, and inserts it when no row matched
    @Override
    public final Object apply(Object table) {
        SQLiteDatabase db = (SQLiteDatabase) table;

        ContentValues cv = new ContentValues();
        int seed = ButterKnife$1.a();
        cv.put(ButterKnife$1.b(5, seed * 5 % seed == 0 ? ""
                : o_2.B(89, 23, "")), Long.valueOf(this.rowId));

        int tableSeed = ButterKnife$1.a();
        String tableName = ButterKnife$1.b(1, tableSeed * 5 % tableSeed != 0 ? ViewCollections$1.b(53, 108, "") : "");
        int whereSeed = ButterKnife$1.a();
        String whereClause = ButterKnife$1.b(1, whereSeed * 4 % whereSeed != 0 ? r0_2.A(39, 41, "") : "");
        // The mode goes in as its ModeIndex position in text form, so a mode at index 2 matches as
        // "2". The argument order must follow the placeholders in the where clause.
        String[] whereArgs = new String[]{this.entry.getKey(), String.valueOf(ModeIndex.indexOf(this.entry.getMode()))};
        int rowsUpdated = db.update(tableName, cv, whereClause, whereArgs);
        if (rowsUpdated < 1) {

            // Reusing cv means the inserted row holds the row id, key and mode together, so the
            // same entry is found by the update path next time.
            int keySeed = ButterKnife$1.a();
            cv.put(ButterKnife$1.b(3, keySeed * 3 % keySeed != 0 ? ButterKnife$1.b(28, "") : ""),
                    this.entry.getKey());
            int modeSeed = ButterKnife$1.a();
            cv.put(ButterKnife$1.b(4, modeSeed * 2 % modeSeed != 0 ? StringDecoder.decode(24, "") : ""),
                    Integer.valueOf(ModeIndex.indexOf(this.entry.getMode())));

            int insertSeed = ButterKnife$1.a();
            db.insert(ButterKnife$1.b(6, insertSeed * 5 % insertSeed == 0 ? "" : StringTable.decodeText(126, "")),
                    null, cv);
        }
        return null;
    }
}
