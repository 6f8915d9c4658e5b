/*
 * Implements EventDao on a Room database. Writes run inside an explicit transaction. Reads acquire
 * a RoomSQLiteQuery, bind the time bounds and the register flag, and then map each cursor row into
 * a Receipt. Every method wraps its work in a Callable and hands it, with the caller's
 * continuation, to o_2.b for writes or o_2.a for reads, and returns what that call returns. The
 * insert adapter and the delete statements are built once in the constructor and shared by every
 * call. Each use acquires them and releases them in a finally block.
 */
package app.eventlog.store;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.n;
import androidx.biometric.r0_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.o_2;

import text.Strings2;

import codec.TextCodec;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.event.Receipt;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import net.dorlevan.android.implementation.event_record_codi.data.local.room.db.EventLogEntityDatabase;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class RoomEventDao implements EventDao {
    public final RoomDatabase database;
    /**
     * Holds the insert logic, built from this DAO and the database; insert uses only its
     * insertAndReturnId.
     */
    public final EventLogInsertionAdapter insertAdapter;
    /**
     * Shared statement that deleteAll runs with no bound arguments.
     */
    public final ColumnSpec deleteQuery;
    /**
     * Shared statement that deleteById runs, with the id bound at position 1; it is used only for
     * that delete, whatever its name suggests.
     */
    public final DeviceInfoCollector updateQuery;
    public final n sharedHelper = new n();

    /**
     * Every statement holder is created from the same database passed in, so writes go through the
     * connection that the reads also query.
     */
    public RoomEventDao(EventLogEntityDatabase entityDatabase) {
        this.database = entityDatabase;
        this.insertAdapter = new EventLogInsertionAdapter(this, entityDatabase);
        new ScanHost(entityDatabase);
        new CountReading(entityDatabase);
        this.deleteQuery = new ColumnSpec(entityDatabase);
        this.updateQuery = new DeviceInfoCollector(entityDatabase);
    }

    @Override
    public final Object insert(Receipt receipt, Continuation<? super Long> continuation) {
        // The Callable performs the insert, and the id it returns is boxed to Long to become the
        // continuation's result.
        return o_2.b(database, new Callable() {
            @Override
            public final Object call() {
                // Because the transaction opens before the insert, an exception leaves it
                // unmarked, and endTransaction in the finally block then rolls the insert back.
                database.beginTransaction();
                try {
                    long insertAndReturnId = insertAdapter.insertAndReturnId(receipt);
                    // Must come after the insert and before endTransaction; without it the finally
                    // block would roll back the row even when the insert succeeded.
                    database.setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteById(long id, Continuation<? super Integer> continuation) {
        return o_2.b(database, new Callable() {
            @Override
            public final Object call() {
                // acquire hands out the shared compiled statement, and it must be released in the
                // finally block below or the shared instance stays marked in use.
                SharedSQLiteStatement query = updateQuery;
                SupportSQLiteStatement statement = query.acquire();
                // Binds the id to the first placeholder, since SQLite bind positions start at 1;
                // for id 42 the statement runs with 42 there.
                statement.bindLong(1, id);
                database.beginTransaction();
                Integer count;
                try {
                    // executeUpdateDelete returns how many rows changed, so 0 means no row matched
                    // the id.
                    count = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    // The transaction ends before the statement is released, and both steps run
                    // whether the delete succeeds or throws.
                    database.endTransaction();
                    query.release(statement);
                }
                return count;
            }
        }, continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Integer> continuation) {
        return o_2.b(database, new Callable() {
            @Override
            public final Object call() {
                // Uses the same acquire, transaction and release order as deleteById, but binds
                // nothing, so the statement runs exactly as compiled.
                SharedSQLiteStatement query = deleteQuery;
                SupportSQLiteStatement statement = query.acquire();
                database.beginTransaction();
                Integer count;
                try {
                    // The count covers every row removed, so an empty table yields 0.
                    count = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    query.release(statement);
                }
                return count;
            }
        }, continuation);
    }

    /**
     * Reads the receipts selected by the register flag alone; the SQL text comes from the decode
     * call below and is acquired with two bind arguments, one for each bindLong call.
     */
    @Override
    public final Object getEventsByFlag(boolean isRegister, Continuation<? super List<Receipt>> continuation) {
        int key = ConfigurationProcessor.key();
        ConfigurationProcessor.decode(11, 4, key * 5 % key != 0 ? TextCodec.decode(4, "") : "");
        key = ConfigurationProcessor.key();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                ConfigurationProcessor.decode(122, 4, key * 5 % key != 0 ? r0_2.A(25, 57, "") : ""), 2);
        // The flag is bound as an integer into both placeholders, so isRegister true binds 1L at
        // positions 1 and 2, and false binds 0L at both.
        statement.bindLong(1, isRegister ? 1L : 0L);
        statement.bindLong(2, isRegister ? 1L : 0L);
        return o_2.a(database, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                int varStartBackup;
                int varEndBackup;
                int idBackup;
                // The cursor opens inside the Callable, so the query executes only when o_2.a
                // invokes it, not when this method returns.
                Cursor cursor = database.query(statement, null);
                try {
                    // Column indexes are looked up by name once before the loop;
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent,
                    // which aborts the read while the finally block still closes the cursor.
                    int columnKey = ButterKnife$1.a();
                    varStartBackup = CursorUtil.getColumnIndexOrThrow(cursor,
                            ButterKnife$1.b(1, columnKey * 4 % columnKey != 0 ? ViewCollections$1.b(84, 110, "") : ""));
                    columnKey = ButterKnife$1.a();
                    varEndBackup = CursorUtil.getColumnIndexOrThrow(cursor,
                            ButterKnife$1.b(3, columnKey * 4 % columnKey == 0 ? "" : StringDecoder.decode(73, "")));
                    columnKey = ButterKnife$1.a();
                    idBackup = CursorUtil.getColumnIndexOrThrow(cursor,
                            ButterKnife$1.b(5, columnKey * 2 % columnKey != 0 ? Strings2.decode(36, 18, "") : ""));
                    // Sized to the row count, so a query with no matches yields an empty list,
                    // never null.
                    var receipts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String text;
                        long timeMillis;
                        long id;
                        // Only the text column is checked for NULL, and a NULL is kept as a null
                        // text in the Receipt.
                        if (cursor.isNull(varStartBackup)) {
                            text = null;
                        } else {
                            text = cursor.getString(varStartBackup);
                        }
                        timeMillis = cursor.getLong(varEndBackup);
                        sharedHelper.getClass();
                        // The stored long is taken as milliseconds since the epoch, so a value of
                        // 0 becomes the epoch instant itself.
                        Date date = new Date(timeMillis);
                        id = cursor.getLong(idBackup);
                        // Receipt takes the id first, then the text, then the date, which is not
                        // the order the columns were read.
                        receipts.add(new Receipt(id, text, date));
                    }
                    return receipts;
                } finally {
                    // Both steps sit in finally, so they run on success or failure; once released,
                    // the RoomSQLiteQuery goes back to Room's pool and must not be touched again.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Follows the same read path as getEventsByFlag with a timestamp bound first; the query is
     * acquired with three arguments to match the three binds.
     */
    @Override
    public final Object getEventsSince(long timestamp, boolean isRegister, Continuation<? super List<Receipt>> continuation) {
        int key = androidx.appcompat.widget.o_2.A();
        androidx.appcompat.widget.o_2.B(4, 84, key * 5 % key != 0 ? TextCodec.decode(66, "") : "");
        key = androidx.appcompat.widget.o_2.A();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                androidx.appcompat.widget.o_2.B(2, 124, key * 3 % key == 0 ? "" : CommonUtils.decode(123, 80, "")), 3);
        // Position 1 takes the timestamp as given, and positions 2 and 3 take the flag; for
        // timestamp 5000 and isRegister false, the binds are 5000, 0, 0.
        statement.bindLong(1, timestamp);
        statement.bindLong(2, isRegister ? 1L : 0L);
        statement.bindLong(3, isRegister ? 1L : 0L);
        return o_2.a(database, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                int varStartBackup;
                int varEndBackup;
                int idBackup;
                Cursor cursor = database.query(statement, null);
                try {
                    // The column names are resolved through MessageUtils here, but the three
                    // indexes still feed the same text, time and id reads as in the other queries.
                    int columnKey = MessageUtils.key();
                    varStartBackup = CursorUtil.getColumnIndexOrThrow(cursor,
                            MessageUtils.decode(3, columnKey * 5 % columnKey != 0 ? ViewCollections$1.b(53, 42, "") : ""));
                    columnKey = MessageUtils.key();
                    varEndBackup = CursorUtil.getColumnIndexOrThrow(cursor,
                            MessageUtils.decode(5, columnKey * 2 % columnKey != 0 ? ButterKnife$1.b(46, "") : ""));
                    columnKey = MessageUtils.key();
                    idBackup = CursorUtil.getColumnIndexOrThrow(cursor,
                            MessageUtils.decode(4, columnKey * 5 % columnKey != 0 ? CommonUtils.decode(99, 122, "") : ""));
                    // An empty result gives an empty list, and each row adds exactly one Receipt
                    // in cursor order.
                    var receipts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String text;
                        long timeMillis;
                        long id;
                        if (cursor.isNull(varStartBackup)) {
                            text = null;
                        } else {
                            text = cursor.getString(varStartBackup);
                        }
                        timeMillis = cursor.getLong(varEndBackup);
                        sharedHelper.getClass();
                        Date date = new Date(timeMillis);
                        id = cursor.getLong(idBackup);
                        receipts.add(new Receipt(id, text, date));
                    }
                    return receipts;
                } finally {
                    // The cursor is closed before the statement is released, and both happen even
                    // if a row read throws.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Follows the same read path as getEventsSince, with a different SQL text and the same
     * three-argument binding of timestamp and flag.
     */
    @Override
    public final Object getEventsBefore(long timestamp, boolean isRegister, Continuation<? super List<Receipt>> continuation) {
        int key = CommonUtils.key();
        CommonUtils.decode(4, 89, key * 2 % key == 0 ? "" : r0_2.A(34, 87, ""));
        key = CommonUtils.key();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                CommonUtils.decode(3, 46, key * 4 % key != 0 ? TextCodec.decode(61, "") : ""), 3);
        // For timestamp 7000 and isRegister true, the binds are 7000, 1, 1, in that order.
        statement.bindLong(1, timestamp);
        statement.bindLong(2, isRegister ? 1L : 0L);
        statement.bindLong(3, isRegister ? 1L : 0L);
        return o_2.a(database, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                int varStartBackup;
                int varEndBackup;
                int idBackup;
                Cursor cursor = database.query(statement, null);
                try {
                    int columnKey = Strings2.key();
                    varStartBackup = CursorUtil.getColumnIndexOrThrow(cursor,
                            Strings2.decode(122, 3, columnKey * 3 % columnKey == 0 ? "" : MessageUtils.decode(1, "")));
                    columnKey = Strings2.key();
                    varEndBackup = CursorUtil.getColumnIndexOrThrow(cursor,
                            Strings2.decode(107, 4, columnKey * 3 % columnKey != 0 ? Strings2.decode(23, 103, "") : ""));
                    columnKey = Strings2.key();
                    idBackup = CursorUtil.getColumnIndexOrThrow(cursor,
                            Strings2.decode(1, 5, columnKey * 2 % columnKey == 0 ? "" : Strings2.decode(89, 109, "")));
                    // The list keeps the cursor's order, so any ordering comes from the SQL text
                    // alone.
                    var receipts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String text;
                        long timeMillis;
                        long id;
                        if (cursor.isNull(varStartBackup)) {
                            text = null;
                        } else {
                            text = cursor.getString(varStartBackup);
                        }
                        timeMillis = cursor.getLong(varEndBackup);
                        sharedHelper.getClass();
                        Date date = new Date(timeMillis);
                        id = cursor.getLong(idBackup);
                        receipts.add(new Receipt(id, text, date));
                    }
                    return receipts;
                } finally {
                    // Releasing in finally returns the query to the pool even when mapping a row
                    // fails.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Reads receipts between two bounds using four bind arguments: start, then end, then the flag
     * twice.
     */
    @Override
    public final Object getEventsInRange(long start, long end, boolean isRegister, Continuation<? super List<Receipt>> continuation) {
        int key = CommonUtils.key();
        CommonUtils.decode(5, 70, key * 2 % key == 0 ? "" : ButterKnife$1.b(6, ""));
        key = CommonUtils.key();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                CommonUtils.decode(4, 71, key * 3 % key != 0 ? androidx.appcompat.widget.o_2.B(51, 121, "") : ""), 4);
        // start and end are bound as given, without any check of their order; for start 100, end
        // 200 and isRegister true, the binds are 100, 200, 1, 1.
        statement.bindLong(1, start);
        statement.bindLong(2, end);
        statement.bindLong(3, isRegister ? 1L : 0L);
        statement.bindLong(4, isRegister ? 1L : 0L);
        return o_2.a(database, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                int varStartBackup;
                int varEndBackup;
                int idBackup;
                Cursor cursor = database.query(statement, null);
                try {
                    int columnKey = CommonUtils.key();
                    varStartBackup = CursorUtil.getColumnIndexOrThrow(cursor,
                            CommonUtils.decode(2, 18, columnKey * 3 % columnKey != 0 ? Strings2.decode(89, 108, "") : ""));
                    columnKey = CommonUtils.key();
                    varEndBackup = CursorUtil.getColumnIndexOrThrow(cursor,
                            CommonUtils.decode(2, 125, columnKey * 3 % columnKey == 0 ? "" : androidx.appcompat.widget.o_2.B(88, 87, "")));
                    columnKey = CommonUtils.key();
                    idBackup = CursorUtil.getColumnIndexOrThrow(cursor,
                            CommonUtils.decode(5, 3, columnKey * 4 % columnKey == 0 ? "" : MessageUtils.decode(59, "")));
                    // A range that matches nothing yields an empty list rather than null.
                    var receipts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String text;
                        long timeMillis;
                        long id;
                        if (cursor.isNull(varStartBackup)) {
                            text = null;
                        } else {
                            text = cursor.getString(varStartBackup);
                        }
                        timeMillis = cursor.getLong(varEndBackup);
                        sharedHelper.getClass();
                        Date date = new Date(timeMillis);
                        id = cursor.getLong(idBackup);
                        receipts.add(new Receipt(id, text, date));
                    }
                    return receipts;
                } finally {
                    // Closing the cursor and then releasing the query in finally means neither
                    // leaks when the read throws.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
