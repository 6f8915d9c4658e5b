/*
 * Three SQLite helpers: one reads a table's column names, one tightens the database file's
 * permissions and one checks a table's schema against expected columns. validateTableSchema calls
 * queryColumnNames only after making sure the table exists, and then treats the returned set as a
 * worklist. Required names are removed from it, paired optional names are either removed or added,
 * and whatever remains is reported. Problems are logged through the AppLogger's warning and error
 * emitters, and only the schema check rethrows.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import app.core.CommonUtils;
import app.template.StringTable;
import app.text.Strings2;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;

public final class DatabaseUtils2 {
    /**
     * Returns the set of column names in the given database table.
     */
    public final static HashSet queryColumnNames(SQLiteDatabase database, String table) {
        Cursor cursor;
        HashSet hashSet = new HashSet();
        int seed1;
        int seed2;
        // The table name is concatenated into the query text, not bound, so it must be a plain
        // identifier. Only the cursor's column metadata is read, never its rows.
        cursor = database.rawQuery(new StringBuilder(ButterKnife$1.b(2, (seed1 = ButterKnife$1.a()) * 4 % seed1 != 0 ? StringTable.decode(21, "") : "")).append(table).append(ButterKnife$1.b(5,
                (seed2 = ButterKnife$1.a()) * 5 % seed2 == 0 ? "" : Strings2.decode(109, 121, ""))).toString(), (String[]) null);
        try {
            Collections.addAll(hashSet, cursor.getColumnNames());
            return hashSet;
        } finally {
            cursor.close();
        }
    }

    /**
     * Restricts the database file to its owner and logs a warning for each permission change that fails.
     */
    public final static void checkDatabasePermissions(AppLogger appLogger, SQLiteDatabase database) {
        File file = new File(database.getPath());
        LogEmitter logEmitter = appLogger.warningLog;
        // Read and write are first cleared for everyone and only then granted back to the owner,
        // which leaves the file readable and writable by its owner alone. Doing the grants first
        // would let the later clears undo them. A failed step only logs a warning, and the
        // remaining steps still run.
        if (!file.setReadable(false, false)) {
            int seed = r0_2.z();
            logEmitter.logMessage(r0_2.A(43, 3, seed * 4 % seed != 0 ? ViewCollections$1.b(122, 46, "") : ""));
        }
        if (!file.setWritable(false, false)) {
            int seed = r0_2.z();
            logEmitter.logMessage(r0_2.A(46, 4, seed * 4 % seed != 0 ? ButterKnife$1.b(52, "") : ""));
        }
        if (!file.setReadable(true, true)) {
            int seed = r0_2.z();
            logEmitter.logMessage(r0_2.A(60, 4, seed * 5 % seed == 0 ? "" : o_2.B(58, 61, "")));
        }
        if (!file.setWritable(true, true)) {
            int seed = r0_2.z();
            logEmitter.logMessage(r0_2.A(71, 6, seed * 4 % seed == 0 ? "" : Strings2.decode(89, 16, "")));
        }
    }

    /**
     * Creates the table when it is missing, requires the listed columns and runs the paired
     * statement for each optional column that is absent.
     */
    public final static void validateTableSchema(AppLogger appLogger, SQLiteDatabase database, String table, String createSql, String columns, String[] addColumnStatements) {
        LogEmitter logEmitter = appLogger.warningLog;
        boolean move = false;
        Cursor cursor = null;
        int seed;
        try {
            // The table name is passed as a bound selection argument, and moveToFirst reports
            // whether any row matched.
            cursor = database.query(MessageUtils.decode(5,
                (seed = MessageUtils.getDefaultSeed()) * 5 % seed != 0 ? r0_2.A(64, 14, "") : ""),
                new String[]{MessageUtils.decode(2, (seed = MessageUtils.getDefaultSeed()) * 5 % seed != 0 ? ViewCollections$1.b(86, 32, "") : "")},
                MessageUtils.decode(2, (seed = MessageUtils.getDefaultSeed()) * 2 % seed != 0 ? MessageUtils.decode(27, "") : ""),
                new String[] {table}, null, null, null);
            move = cursor.moveToFirst();
        } catch (SQLiteException e) {
            // A failed lookup is logged with the table name and leaves move false, so the create
            // statement below still runs.
            logEmitter.logWithTwoArgs(table, MessageUtils.decode(2, (seed = MessageUtils.getDefaultSeed()) * 2 % seed == 0 ? "" :
                    CommonUtils.transformChars(37, 100, "")), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // This statement sits outside both try blocks, so an SQLiteException from createSql
        // reaches the caller without being logged here.
        if (!move) database.execSQL(createSql);
        try {
            HashSet queryColumnNames = queryColumnNames(database, table);
            String[] split = columns.split("");
            for (String column : split) {
                // Each matched name is removed from the set, so afterwards the set holds only
                // names not yet accounted for. A name that is missing from the table aborts the
                // check with an SQLiteException naming the table and the column.
                if (!queryColumnNames.remove(column)) {
                    throw new SQLiteException(StringDecoder.decode(1, (seed = StringDecoder.seed()) * 2 % seed != 0 ? CommonUtils.transformChars(17, 5, "") : "") + table +
                            StringDecoder.decode(2, (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : StringTable.decode(93, "")) + column);
                }
            }
            // The array holds pairs: an even index is a column name and the next index is its
            // statement. For {nameA, stmtA, nameB, stmtB} where only nameB is absent, only stmtB
            // runs. The length must be even, or an absent last name reads past the end. A null
            // array skips this step.
            if (addColumnStatements != null) for (int i = 0; i < addColumnStatements.length; i = i + 2) {
                if (!queryColumnNames.remove(addColumnStatements[i])) {
                    database.execSQL(addColumnStatements[i + 1]);
                }
            }
            // Columns still left exist in the table but were neither required nor optional. They
            // are only logged as a warning, joined into one string, and are never dropped.
            if (!queryColumnNames.isEmpty()) logEmitter.logWithTwoArgs(table, (StringDecoder.decode(2,
                    (seed = StringDecoder.seed()) * 2 % seed != 0 ? StringTable.decode(110, "") : "")), TextUtils.join(StringDecoder.decode(3,
                    (seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : ButterKnife$1.b(113, "")), queryColumnNames));
        } catch (SQLiteException e) {
            // Failures from the column check or the add statements are logged as errors with the
            // table name and then rethrown.
            appLogger.errorLog.logWithArg(table,
                (StringDecoder.decode(3, (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : Strings2.decode(24, 8, ""))));
            throw e;
        }
    }
}
