/*
 * Opens and maintains an SQLite database for an EventStore. The constructor fixes schema version
 * 1. getWritableDatabase adds an hour-long back-off after a failed open, plus one delete-and-retry
 * recovery. onCreate hands a new database to DatabaseUtils2.checkDatabasePermissions, and onOpen
 * runs DatabaseUtils2.validateTableSchema over a fixed series of tables. All shared state lives on
 * the EventStore: its dbHelper holds the last failure time and the clock, and it also supplies the
 * logger and the Context. Upgrade and downgrade do nothing, so every structural check happens in
 * onOpen each time the database is opened.
 */
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import app.measurement.AppLogger;
import app.measurement.DatabaseUtils2;
import app.measurement.EventStore;
import app.measurement.SqlStatementCache;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import unnamed.MessageUtils;
import unnamed.StringDecoder;
import text.Strings2;
import codec.TextCodec;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.internal.measurement.md_2;
import com.google.android.gms.internal.measurement.pb_2;

/**
 * Every callback here is final, so subclasses cannot change the open, recovery or validation order
 * below.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * The owning store, read on every call for its dbHelper failure timestamp, its logger and its
     * Context; it must be non-null before any database method runs.
     */
    public final EventStore manager;

    public DatabaseHelper(EventStore dmanager, Context context, String s) {
        // Passes the name s through with a null cursor factory, which means the platform default,
        // and schema version 1; the version never changes, so onUpgrade is never reached for
        // databases this helper created.
        super(context, s, null, 1);
        manager = dmanager;
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        // dbHelper.lastFailureTime is zero when no failure is pending; otherwise it holds the
        // clock's elapsedRealtime reading at the last failed open.
        SqlStatementCache dbHelper = manager.dbHelper;
        // Refuse to open again within an hour of a failed attempt
        boolean flag = dbHelper.lastFailureTime == 0L || dbHelper.clock.elapsedRealtime() - dbHelper.lastFailureTime >= 3600000L;
        // Example: a failure recorded at 1,000,000 and a call at 2,000,000 leave a gap of
        // 1,000,000, below 3,600,000 (one hour in milliseconds), so the call throws without
        // touching the file; at 4,600,000 or later it proceeds.
        if (!flag) {
            int check1 = ViewCollections$1.a();
            // The message comes from ViewCollections$1.b; callers see an SQLiteException just as
            // if the open itself had failed.
            throw new SQLiteException(ViewCollections$1.b(5, 66, check1*3%check1!=0?ViewCollections$1.b(55, 78, ""):""));
        }
        SQLiteDatabase sqlitedatabase;
        try {
            // The base class may call onCreate and also calls onOpen here, so an SQLiteException
            // thrown from either callback lands in the same recovery path as a failed open.
            sqlitedatabase = super.getWritableDatabase();
        } catch (SQLiteException sqliteexception) {
            SqlStatementCache dbHelper2 = manager.dbHelper;
            // The time is recorded first, so even if the retry below also fails, the next call
            // within the hour is refused at the check above.
            dbHelper2.lastFailureTime = dbHelper2.clock.elapsedRealtime();
            AppLogger logger  = manager.getLogger();
            int check1 = ViewCollections$1.a();
            String s1  = ViewCollections$1.b(5, 102, check1 * 4 % check1 != 0 ? MessageUtils.decode(75, "") : "");
            logger.errors.log(s1);
            int check2 = ViewCollections$1.a();
            String s2  = ViewCollections$1.b(2, 107, check2 * 5 % check2 == 0 ? "" : ButterKnife$1.b(90, ""));
            // The path is resolved from s2, a name built here rather than the constructor's name
            // argument; deleting that file discards everything stored in it.
            File file = manager.getContext().getDatabasePath(s2);
            // A failed delete is only logged, and the retry still runs against whatever file
            // remains.
            if (!file.delete()) {
                AppLogger logger1  = manager.getLogger();
                int check3 = ViewCollections$1.a();
                String s3  = ViewCollections$1.b(1, 121, check3 * 4 % check3 == 0 ? "" : ConfigurationProcessor.decodeText(77, 54, ""));
                logger1.errors.logWithArg(s2, s3);
            }
            try {
                // This is the second and last attempt; success clears lastFailureTime so later
                // calls skip the back-off.
                sqlitedatabase = super.getWritableDatabase();
                SqlStatementCache dbHelper1 = manager.dbHelper;
                dbHelper1.lastFailureTime = 0L;
            } catch (SQLiteException sqliteexception1) {
                AppLogger logger2  = manager.getLogger();
                int check3 = ViewCollections$1.a();
                String s4  = ViewCollections$1.b(2, 9, check3*3%check3!=0?r0_2.A(5, 40, ""):"");
                // The error is logged and then rethrown, which leaves lastFailureTime set from the
                // first failure.
                logger2.errors.logWithArg(sqliteexception1, s4);
                throw sqliteexception1;
            }
        }
        return sqlitedatabase;
    }

    @Override
    public final void onCreate(SQLiteDatabase sqlitedatabase) {
        AppLogger logger  = manager.getLogger();
        // The base class calls this only when the database file is new, before onOpen; no tables
        // are created here, and the schema checks all run in onOpen.
        DatabaseUtils2.checkDatabasePermissions(logger, sqlitedatabase);
    }

    /**
     * The base SQLiteOpenHelper throws on a downgrade; this empty body lets a database with a
     * higher stored version open unchanged.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase sqlitedatabase, int i, int j) {
    }

    @Override
    public final void onOpen(SQLiteDatabase sqlitedatabase) {
        // Runs on every open, after any onCreate. Each block below follows the same pattern: fetch
        // the logger, build three strings with ViewCollections$1.b, take a column array from
        // EventStore or use null, and pass them all with the database to
        // DatabaseUtils2.validateTableSchema. The calls run in a fixed sequence, and an exception
        // from any one of them stops the rest.
        AppLogger logger  = manager.getLogger();
        // For each string, a modulo test on a fresh ViewCollections$1.a() value picks the third
        // argument to ViewCollections$1.b; the first two numbers differ from string to string.
        int check1 = ViewCollections$1.a();
        String s1  = ViewCollections$1.b(2, 70, check1 * 3 % check1 == 0 ? "" : StringDecoder.decode(12, ""));
        int check2 = ViewCollections$1.a();
        String s2  = ViewCollections$1.b(3, 63, check2 * 5 % check2 == 0 ? "" : ButterKnife$1.b(112, ""));
        int check3 = ViewCollections$1.a();
        String s3  = ViewCollections$1.b(5, 38, check3 * 2 % check3 != 0 ? ButterKnife$1.b(113, "") : "");
        String as[] = EventStore.getAppColumns();
        DatabaseUtils2.validateTableSchema(logger, sqlitedatabase, s1, s2, s3, as);
        AppLogger logger1  = manager.getLogger();
        int check4 = ViewCollections$1.a();
        String s4  = ViewCollections$1.b(3, 53, check4 * 5 % check4 == 0 ? "" : Strings2.decode(107, 101, ""));
        int check5 = ViewCollections$1.a();
        String s5  = ViewCollections$1.b(4, 123, check5 * 4 % check5 != 0 ? MessageUtils.decode(56, "") : "");
        int check6 = ViewCollections$1.a();
        String s6  = ViewCollections$1.b(3, 113, check6*3%check6!=0?Strings2.decode(61, 29, ""):"");
        // Here, and for four more tables below, the column array is null rather than taken from
        // EventStore.
        String as1[] = null;
        DatabaseUtils2.validateTableSchema(logger1, sqlitedatabase, s4, s5, s6, as1);
        AppLogger logger2  = manager.getLogger();
        int check7 = ViewCollections$1.a();
        String s7  = ViewCollections$1.b(2, 100, check7 * 5 % check7 == 0 ? "" : o_2.B(60, 67, ""));
        int check8 = ViewCollections$1.a();
        String s8  = ViewCollections$1.b(4, 6, check8 * 5 % check8 != 0 ? ButterKnife$1.b(82, "") : "");
        int check9 = ViewCollections$1.a();
        String s9  = ViewCollections$1.b(3, 76, check9*3%check9!=0?Strings2.decode(66, 4, ""):"");
        String as2[] = EventStore.getMetadataColumns();
        DatabaseUtils2.validateTableSchema(logger2, sqlitedatabase, s7, s8, s9, as2);
        AppLogger logger3  = manager.getLogger();
        int check10 = ViewCollections$1.a();
        String s10 = ViewCollections$1.b(3, 8, check10 * 2 % check10 == 0 ? "" : ViewCollections$1.b(11, 117, ""));
        int check11 = ViewCollections$1.a();
        String s11 = ViewCollections$1.b(4, 69, check11 * 5 % check11 != 0 ? MessageUtils.decode(99, "") : "");
        int check12 = ViewCollections$1.a();
        String s12 = ViewCollections$1.b(4, 60, check12 * 5 % check12 == 0 ? "" : MessageUtils.decode(122, ""));
        String as3[] = EventStore.getUserColumns();
        DatabaseUtils2.validateTableSchema(logger3, sqlitedatabase, s10, s11, s12, as3);
        AppLogger logger4  = manager.getLogger();
        int check13 = ViewCollections$1.a();
        String s13 = ViewCollections$1.b(3, 41, check13 * 2 % check13 == 0 ? "" : ButterKnife$1.b(5, ""));
        int check14 = ViewCollections$1.a();
        String s14 = ViewCollections$1.b(1, 64, check14 * 2 % check14 != 0 ? ConfigurationProcessor.decodeText(23, 79, "") : "");
        int check15 = ViewCollections$1.a();
        String s15 = ViewCollections$1.b(5, 99, check15 * 4 % check15 != 0 ? TextCodec.decode(13, "") : "");
        String as4[] = EventStore.getSessionColumns();
        DatabaseUtils2.validateTableSchema(logger4, sqlitedatabase, s13, s14, s15, as4);
        AppLogger logger5  = manager.getLogger();
        int check16 = ViewCollections$1.a();
        String s16 = ViewCollections$1.b(1, 27, check16 * 2 % check16 != 0 ? MessageUtils.decode(40, "") : "");
        int check17 = ViewCollections$1.a();
        String s17 = ViewCollections$1.b(1, 38, check17 * 5 % check17 != 0 ? ViewCollections$1.b(112, 44, "") : "");
        int check18 = ViewCollections$1.a();
        String s18 = ViewCollections$1.b(5, 119, check18 * 2 % check18 == 0 ? "" : ViewCollections$1.b(123, 31, ""));
        String as5[] = null;
        DatabaseUtils2.validateTableSchema(logger5, sqlitedatabase, s16, s17, s18, as5);
        AppLogger logger6  = manager.getLogger();
        int check19 = ViewCollections$1.a();
        String s19 = ViewCollections$1.b(3, 60, check19 * 5 % check19 != 0 ? ConfigurationProcessor.decodeText(42, 21, "") : "");
        int check20 = ViewCollections$1.a();
        String s20 = ViewCollections$1.b(4, 90, check20 * 4 % check20 != 0 ? ButterKnife$1.b(78, "") : "");
        int check21 = ViewCollections$1.a();
        String s21 = ViewCollections$1.b(4, 47, check21*3%check21!=0?r0_2.A(19, 123, ""):"");
        String as6[] = EventStore.getConditionColumns();
        DatabaseUtils2.validateTableSchema(logger6, sqlitedatabase, s19, s20, s21, as6);
        AppLogger logger7  = manager.getLogger();
        int check22 = ViewCollections$1.a();
        String s22 = ViewCollections$1.b(4, 21, check22 * 5 % check22 != 0 ? r0_2.A(62, 58, "") : "");
        int check23 = ViewCollections$1.a();
        String s23 = ViewCollections$1.b(2, 82, check23 * 4 % check23 != 0 ? r0_2.A(66, 107, "") : "");
        int check24 = ViewCollections$1.a();
        String s24 = ViewCollections$1.b(5, 52, check24 * 4 % check24 == 0 ? "" : ConfigurationProcessor.decodeText(8, 24, ""));
        String as7[] = EventStore.getSessionKeyColumns();
        DatabaseUtils2.validateTableSchema(logger7, sqlitedatabase, s22, s23, s24, as7);
        AppLogger logger8  = manager.getLogger();
        int check25 = ViewCollections$1.a();
        String s25 = ViewCollections$1.b(3, 59, check25 * 3 % check25 != 0 ? ButterKnife$1.b(68, "") : "");
        int check26 = ViewCollections$1.a();
        String s26 = ViewCollections$1.b(3, 110, check26 * 2 % check26 == 0 ? "" : r0_2.A(116, 29, ""));
        int check27 = ViewCollections$1.a();
        String s27 = ViewCollections$1.b(4, 94, check27 * 2 % check27 != 0 ? o_2.B(20, 98, "") : "");
        String as8[] = EventStore.getPropertyColumns();
        DatabaseUtils2.validateTableSchema(logger8, sqlitedatabase, s25, s26, s27, as8);
        AppLogger logger9  = manager.getLogger();
        int check28 = ViewCollections$1.a();
        String s28 = ViewCollections$1.b(2, 116, check28 * 4 % check28 == 0 ? "" : TextCodec.decode(44, ""));
        int check29 = ViewCollections$1.a();
        String s29 = ViewCollections$1.b(3, 65, check29 * 3 % check29 != 0 ? ConfigurationProcessor.decodeText(68, 38, "") : "");
        int check30 = ViewCollections$1.a();
        String s30 = ViewCollections$1.b(4, 19, check30 * 5 % check30 == 0 ? "" : r0_2.A(47, 30, ""));
        String as9[] = null;
        DatabaseUtils2.validateTableSchema(logger9, sqlitedatabase, s28, s29, s30, as9);
        AppLogger logger10  = manager.getLogger();
        int check31 = ViewCollections$1.a();
        String s31 = ViewCollections$1.b(3, 121, check31 * 3 % check31 == 0 ? "" : ConfigurationProcessor.decodeText(60, 39, ""));
        int check32 = ViewCollections$1.a();
        String s32 = ViewCollections$1.b(3, 96, check32 * 4 % check32 != 0 ? StringDecoder.decode(80, "") : "");
        int check33 = ViewCollections$1.a();
        String s33 = ViewCollections$1.b(1, 21, check33 * 4 % check33 != 0 ? ViewCollections$1.b(43, 13, "") : "");
        String as10[] = EventStore.getSettingsColumns();
        DatabaseUtils2.validateTableSchema(logger10, sqlitedatabase, s31, s32, s33, as10);
        AppLogger logger11  = manager.getLogger();
        int check34 = ViewCollections$1.a();
        String s34 = ViewCollections$1.b(2, 119, check34 * 2 % check34 != 0 ? o_2.B(39, 71, "") : "");
        int check35 = ViewCollections$1.a();
        String s35 = ViewCollections$1.b(2, 45, check35 * 2 % check35 != 0 ? o_2.B(39, 6, "") : "");
        int check36 = ViewCollections$1.a();
        String s36 = ViewCollections$1.b(2, 100, check36 * 5 % check36 == 0 ? "" : o_2.B(27, 116, ""));
        String as11[] = null;
        DatabaseUtils2.validateTableSchema(logger11, sqlitedatabase, s34, s35, s36, as11);
        AppLogger logger12  = manager.getLogger();
        int check37 = ViewCollections$1.a();
        String s37 = ViewCollections$1.b(4, 70, check37 * 5 % check37 != 0 ? StringDecoder.decode(49, "") : "");
        int check38 = ViewCollections$1.a();
        String s38 = ViewCollections$1.b(4, 32, check38 * 2 % check38 == 0 ? "" : CommonUtils.transformChars(79, 92, ""));
        int check39 = ViewCollections$1.a();
        String s39 = ViewCollections$1.b(4, 91, check39 * 5 % check39 != 0 ? o_2.B(91, 115, "") : "");
        String as12[] = null;
        DatabaseUtils2.validateTableSchema(logger12, sqlitedatabase, s37, s38, s39, as12);
        AppLogger logger13  = manager.getLogger();
        int check40 = ViewCollections$1.a();
        String s40 = ViewCollections$1.b(2, 21, check40 * 4 % check40 != 0 ? TextCodec.decode(113, "") : "");
        int check41 = ViewCollections$1.a();
        String s41 = ViewCollections$1.b(3, 97, check41 * 2 % check41 == 0 ? "" : TextCodec.decode(8, ""));
        int check42 = ViewCollections$1.a();
        String s42 = ViewCollections$1.b(3, 73, check42 * 4 % check42 == 0 ? "" : Strings2.decode(65, 50, ""));
        // This table's column array depends on pb_2.a(): when that is false, null is passed, as
        // for the null-array tables above.
        String as13[] = pb_2.a() ? EventStore.getEventColumns() : null;
        DatabaseUtils2.validateTableSchema(logger13, sqlitedatabase, s40, s41, s42, as13);
        // The last table is checked only when md_2.a() is true; otherwise onOpen ends after the
        // previous call.
        if (md_2.a()) {
            AppLogger logger14  = manager.getLogger();
            int check43 = ViewCollections$1.a();
            String s43 = ViewCollections$1.b(5, 52, check43 * 4 % check43 == 0 ? "" : CommonUtils.transformChars(126, 32, ""));
            int check44 = ViewCollections$1.a();
            String s44 = ViewCollections$1.b(3, 49, check44 * 3 % check44 == 0 ? "" : Strings2.decode(111, 24, ""));
            int check45 = ViewCollections$1.a();
            String s45 = ViewCollections$1.b(4, 10, check45 * 4 % check45 != 0 ? ButterKnife$1.b(123, "") : "");
            String as14[] = EventStore.getConsentColumns();
            DatabaseUtils2.validateTableSchema(logger14, sqlitedatabase, s43, s44, s45, as14);
        }
    }

    /**
     * With the version fixed at 1, this is not called for databases created here, and it holds no
     * migration step.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase sqlitedatabase, int i, int j) {
    }
}
