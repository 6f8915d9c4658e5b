/*
 * Keeps a SQLite-backed queue of marshalled parcel objects. Records are flattened to bytes, tagged
 * with a type number and inserted as rows; loadAllEntries reads them back in batches of at most
 * 100, rebuilds them and deletes the batch in the same transaction. Every method that touches the
 * database goes through openDatabase and shares the disabled flag. That flag is set on a full
 * disk, on any other SQLite error, or when no database can be opened; after that, loadAllEntries
 * returns null and insertEntry and purgeOldEntries return false. Type tags must agree between
 * writers and the reader: 0 is EventParcel, 1 is UserAttributeParcel and 2 is
 * ConditionalUserPropertyParcel.
 */
package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Parcel;
import android.os.SystemClock;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import cipher.TextCipher;

import codec.StringCodec;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import encoding.KeyDecoder;
import encoding.PairDecoder;

import java.util.ArrayList;

import unnamed.LabelCodec;
import unnamed.NameCodec;

/**
 * getContext, getDiagnostics and checkInitialized are not declared in this class and are inherited
 * through GuardedAction, whose constructor receives the measurement object.
 */
public final class ParcelStore extends GuardedAction {
   /**
    * Created once in the constructor and used only by openDatabase to obtain a writable database.
    */
   public final StoreDatabaseHelper dbHelper;
   /**
    * Sticky failure flag that no method in this class ever clears. Once it is set, every entry
    * point returns early without touching the database.
    */
   public boolean disabled;

   /**
    * Gives the database helper this store, the base context and a database name computed by the
    * codec call below.
    */
   public ParcelStore(AppMeasurementImpl measurement) {
      super(measurement);
      Context context = this.getContext();
      int seed = r0_2.z();
      String name;
      if(seed * 5 % seed != 0) {
         name = ViewCollections$1.b(108, 78, "");
      } else {
         name = "";
      }

      this.dbHelper = new StoreDatabaseHelper(this, context, r0_2.A(85, 3, name));
   }

   /**
    * Returns the first row's value from a one-column query that binds a single empty-string
    * argument, or -1 when the cursor has no rows. loadAllEntries treats -1 as having no starting
    * value and then queries without a filter. If anything throws, the cursor is closed before the
    * exception is rethrown; on success it is closed just before returning.
    */
   public static long queryFirstLong(SQLiteDatabase database) {
      Cursor cursor = null;
      long value = -1L;
      try {
         int seed = StringCodec.seed();
         String table = StringCodec.decode(11, 2, seed * 4 % seed != 0 ? o_2.B(72, 6, "") : "");
         String[] columns = new String[1];
         seed = StringCodec.seed();
         columns[0] = StringCodec.decode(87, 1, seed * 3 % seed != 0 ? LabelCodec.decode(66, "") : "");
         seed = StringCodec.seed();
         String selection = StringCodec.decode(45, 3, seed * 3 % seed == 0 ? "" : TextCipher.decode(64, ""));
         String[] selectionArgs = new String[]{""};
         seed = StringCodec.seed();
         cursor = database.query(table, columns, selection, selectionArgs, null, null,
               StringCodec.decode(59, 2, seed * 4 % seed == 0 ? "" : o_2.B(77, 33, "")), "");
         if(cursor.moveToFirst()) {
            value = cursor.getLong(0);
         }
      } catch (Throwable e) {
         if(cursor != null) {
            cursor.close();
         }
         throw e;
      }

      cursor.close();
      return value;
   }

   @Override
   public final boolean canBegin() {
      return false;
   }

   /**
    * Reads one batch of at most 100 rows, rebuilds each blob according to the tag in the second
    * column, then deletes the batch and commits. Returns null when the store is disabled, cannot
    * be opened, hits an SQLite error, or stays locked for all attempts. Returns an empty list when
    * the database file does not exist, so callers must handle both null and empty.
    */
   public final ArrayList loadAllEntries() {
      this.checkInitialized();
      if(this.disabled) {
         return null;
      }

      ArrayList list = new ArrayList<>();
      // An absent file means nothing was ever stored, so the result is an empty list rather than
      // null, and no database is opened.
      if(!this.databaseExists()) {
         return list;
      }

      // Sleeps last 5, 25, 45, 65 and 85 ms, so five locked attempts wait about 225 ms in total
      // before giving up.
      int delay = 5;
      // Up to five attempts; a locked database is retried after a growing pause.
      for(int attempt = 0; attempt < 5; attempt++) {
         Cursor cursor = null;
         SQLiteDatabase database = null;
         try {
            database = this.openDatabase();
            if(database == null) {
               this.disabled = true;
               return null;
            }

            // The read and the delete share one transaction, which is marked successful only after
            // the delete has run.
            database.beginTransaction();
            long firstId = queryFirstLong(database);
            long lastId = -1L;
            int seed;
            String selection;
            String[] selectionArgs;
            // When queryFirstLong finds a value, it becomes the single bound argument of the
            // selection. With -1 the query has no filter and takes the first 100 rows in the given
            // order.
            if(firstId != -1L) {
               seed = TextCipher.seed();
               selection = TextCipher.decode(5, seed * 3 % seed != 0 ? o_2.B(36, 119, "") : "");
               selectionArgs = new String[]{String.valueOf(firstId)};
            } else {
               selection = null;
               selectionArgs = null;
            }

            seed = TextCipher.seed();
            String table = TextCipher.decode(3, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(59, ""));
            String[] columns = new String[3];
            seed = TextCipher.seed();
            columns[0] = TextCipher.decode(5, seed * 2 % seed != 0 ? ButterKnife$1.b(18, "") : "");
            seed = TextCipher.seed();
            columns[1] = TextCipher.decode(2, seed * 3 % seed == 0 ? "" : r0_2.A(106, 68, ""));
            seed = TextCipher.seed();
            columns[2] = TextCipher.decode(1, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(23, ""));
            seed = TextCipher.seed();
            String orderBy = TextCipher.decode(3, seed * 4 % seed == 0 ? "" : LabelCodec.decode(55, ""));
            String limit = Integer.toString(100);
            cursor = database.query(table, columns, selection, selectionArgs, null, null, orderBy, limit);

            while(cursor.moveToNext()) {
               // lastId ends as the column-0 value of the last row read. This includes rows whose
               // blob failed to parse or whose tag is unknown, and the delete below binds it as
               // its only argument.
               lastId = cursor.getLong(0);
               int type = cursor.getInt(1);
               byte[] blob = cursor.getBlob(2);
               AbstractSafeParcelable parcelable = null;
               if(type == 0) {
                  Parcel parcel = Parcel.obtain();
                  try {
                     // unmarshall leaves the data position at the end of the copied bytes, so the
                     // position is reset to 0 before the creator reads the fields.
                     parcel.unmarshall(blob, 0, blob.length);
                     parcel.setDataPosition(0);
                     parcelable = (EventParcel) EventParcel.CREATOR.createFromParcel(parcel);
                  } catch (SafeParcelReader.ParseException e) {
                     LogEmitter channel = this.getDiagnostics().errorLog;
                     seed = TextCipher.seed();
                     channel.log(TextCipher.decode(5, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(47, 79, "")));
                  } finally {
                     parcel.recycle();
                  }
               } else if(type == 1) {
                  Parcel parcel = Parcel.obtain();
                  try {
                     parcel.unmarshall(blob, 0, blob.length);
                     parcel.setDataPosition(0);
                     parcelable = (UserAttributeParcel) UserAttributeParcel.CREATOR.createFromParcel(parcel);
                  } catch (SafeParcelReader.ParseException e) {
                     LogEmitter channel = this.getDiagnostics().errorLog;
                     seed = TextCipher.seed();
                     channel.log(TextCipher.decode(4, seed * 4 % seed != 0 ? ButterKnife$1.b(119, "") : ""));
                  } finally {
                     parcel.recycle();
                  }
               } else if(type == 2) {
                  Parcel parcel = Parcel.obtain();
                  try {
                     parcel.unmarshall(blob, 0, blob.length);
                     parcel.setDataPosition(0);
                     parcelable = (ConditionalUserPropertyParcel) ConditionalUserPropertyParcel.CREATOR.createFromParcel(parcel);
                  } catch (SafeParcelReader.ParseException e) {
                     LogEmitter channel = this.getDiagnostics().errorLog;
                     seed = TextCipher.seed();
                     channel.log(TextCipher.decode(5, seed * 4 % seed == 0 ? "" : StringCodec.decode(12, 42, "")));
                  } finally {
                     parcel.recycle();
                  }
               } else if(type == 3) {
                  // Tag 3 is only logged as a warning and adds nothing to the list.
                  LogEmitter channel = this.getDiagnostics().warnLog;
                  seed = TextCipher.seed();
                  channel.log(TextCipher.decode(6, seed * 3 % seed != 0 ? ButterKnife$1.b(29, "") : ""));
               } else {
                  // Any tag other than 0 to 3 is logged as an error and skipped.
                  LogEmitter channel = this.getDiagnostics().errorLog;
                  seed = TextCipher.seed();
                  channel.log(TextCipher.decode(2, seed * 5 % seed == 0 ? "" : ViewCollections$1.b(126, 15, "")));
               }

               if(parcelable != null) {
                  list.add(parcelable);
               }
            }

            seed = TextCipher.seed();
            String deleteTable = TextCipher.decode(5, seed * 4 % seed != 0 ? ButterKnife$1.b(91, "") : "");
            seed = TextCipher.seed();
            String deleteWhere = seed * 5 % seed != 0 ? LabelCodec.decode(78, "") : "";
            // Skipped rows count toward the delete but not toward list.size(), so the delete count
            // may exceed the list size; only a count below it is logged. Example: 100 rows read
            // and 98 parsed; a delete returning 100 logs nothing, while one returning 97 logs an
            // error.
            if(database.delete(deleteTable, TextCipher.decode(5, deleteWhere), new String[]{Long.toString(lastId)}) < list.size()) {
               LogEmitter channel = this.getDiagnostics().errorLog;
               seed = TextCipher.seed();
               channel.log(TextCipher.decode(4, seed * 4 % seed == 0 ? "" : r0_2.A(35, 95, "")));
            }

            // Commits and returns; the finally block closes the cursor and the database before the
            // list reaches the caller.
            database.setTransactionSuccessful();
            database.endTransaction();
            return list;
         } catch (SQLiteFullException e) {
            LogEmitter channel = this.getDiagnostics().errorLog;
            int seed = TextCipher.seed();
            channel.logWithValue(e, TextCipher.decode(1, seed * 3 % seed != 0 ? KeyDecoder.decode(52, 65, "") : ""));
            this.disabled = true;
         } catch (SQLiteDatabaseLockedException e) {
            SystemClock.sleep(delay);
            delay += 20;
         } catch (SQLiteException e) {
            if(database != null && database.inTransaction()) {
               database.endTransaction();
            }

            LogEmitter channel = this.getDiagnostics().errorLog;
            int seed = TextCipher.seed();
            channel.logWithValue(e, TextCipher.decode(4, seed * 4 % seed == 0 ? "" : KeyDecoder.decode(36, 25, "")));
            this.disabled = true;
         } finally {
            // Runs on every path, including the early returns inside the loop, and closes the
            // cursor before its database.
            if(cursor != null) {
               cursor.close();
            }

            if(database != null) {
               database.close();
            }
         }
      }

      // Reached when every attempt hit a lock, or when the fifth attempt ended in another SQLite
      // error.
      AppLogger diagnostics = this.getDiagnostics();
      int seed = TextCipher.seed();
      String message = TextCipher.decode(1, seed * 2 % seed != 0 ? ViewCollections$1.b(27, 59, "") : "");
      diagnostics.warnLog.log(message);
      return null;
   }

   /**
    * Stores one already-marshalled record under its type tag, first trimming rows when the count
    * query reports 100000 or more. Returns true once the insert commits. Returns false when
    * disabled, unopenable, after an SQLite error, or after five locked attempts.
    */
   public final boolean insertEntry(int type, byte[] data) {
      this.checkInitialized();
      if(this.disabled) {
         return false;
      }

      // Built once before the loop, so every retry inserts the same two values: the tag as an
      // Integer and the bytes as a blob.
      ContentValues values = new ContentValues();
      int seed = o_2.A();
      values.put(o_2.B(5, 116, seed * 2 % seed == 0 ? "" : o_2.B(69, 75, "")), Integer.valueOf(type));
      seed = o_2.A();
      values.put(o_2.B(1, 90, seed * 5 % seed == 0 ? "" : StringCodec.decode(20, 45, "")), data);

      int delay = 5;
      for(int attempt = 0; attempt < 5; attempt++) {
         Cursor cursor = null;
         SQLiteDatabase database = null;
         try {
            database = this.openDatabase();
            if(database == null) {
               this.disabled = true;
               return false;
            }

            database.beginTransaction();
            seed = o_2.A();
            String countQuery = seed * 4 % seed != 0 ? PairDecoder.decode(114, 73, "") : "";
            // A null cursor or an empty result counts as 0 rows, which skips the trimming step.
            cursor = database.rawQuery(o_2.B(4, 46, countQuery), null);
            long rowCount;
            if(cursor != null && cursor.moveToFirst()) {
               rowCount = cursor.getLong(0);
            } else {
               rowCount = 0L;
            }

            if(rowCount >= 100000L) {
               LogEmitter channel = this.getDiagnostics().errorLog;
               seed = o_2.A();
               channel.log(o_2.B(4, 95, seed * 4 % seed == 0 ? "" : o_2.B(67, 122, "")));
               // Example: with exactly 100000 rows, toDelete is 1 and is bound as the delete's
               // only argument, so removing one row keeps the count at 100000 after the insert.
               long toDelete = 100000L - rowCount + 1L;
               seed = o_2.A();
               String table = o_2.B(4, 101, seed * 2 % seed == 0 ? "" : TextCipher.decode(30, ""));
               seed = o_2.A();
               long deleted = database.delete(table,
                     o_2.B(5, 61, seed * 4 % seed != 0 ? PairDecoder.decode(26, 6, "") : ""),
                     new String[]{Long.toString(toDelete)});
               // A result other than toDelete is logged with the expected count, the actual count
               // and their difference, for example 1, 0 and 1. The insert still goes ahead.
               if(deleted != toDelete) {
                  LogEmitter mismatchChannel = this.getDiagnostics().errorLog;
                  seed = o_2.A();
                  mismatchChannel.logWithValues(o_2.B(2, 123, seed * 5 % seed != 0 ? StringCodec.decode(124, 124, "") : ""),
                        toDelete, deleted, toDelete - deleted);
               }
            }

            seed = o_2.A();
            // insertOrThrow signals failure by throwing instead of returning -1, so a failed
            // insert never reaches the true return.
            database.insertOrThrow(o_2.B(3, 63, seed * 5 % seed != 0 ? o_2.B(119, 77, "") : ""), null, values);
            database.setTransactionSuccessful();
            database.endTransaction();
            return true;
         } catch (SQLiteFullException e) {
            LogEmitter channel = this.getDiagnostics().errorLog;
            seed = o_2.A();
            channel.logWithValue(e, o_2.B(5, 1, seed * 4 % seed != 0 ? o_2.B(13, 119, "") : ""));
            this.disabled = true;
         } catch (SQLiteDatabaseLockedException e) {
            SystemClock.sleep(delay);
            delay += 20;
         } catch (SQLiteException e) {
            // Ends any open transaction, logs the error and disables the store; the next iteration
            // then returns false.
            if(database != null && database.inTransaction()) {
               database.endTransaction();
            }

            LogEmitter channel = this.getDiagnostics().errorLog;
            seed = o_2.A();
            channel.logWithValue(e, o_2.B(1, 77, seed * 2 % seed == 0 ? "" : PairDecoder.decode(4, 60, "")));
            this.disabled = true;
         } finally {
            // The count cursor is closed before the database on every path, including the early
            // return.
            if(cursor != null) {
               cursor.close();
            }

            if(database != null) {
               database.close();
            }
         }
      }

      // Reached after five locked attempts, or when the last attempt ended in another SQLite
      // error. Unlike loadAllEntries, this case is logged on the info channel.
      AppLogger diagnostics = this.getDiagnostics();
      seed = o_2.A();
      String message = o_2.B(3, 113, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(40, 95, ""));
      diagnostics.infoLog.log(message);
      return false;
   }

   /**
    * Flattens an EventParcel and stores it under tag 0, which loadAllEntries rebuilds with
    * EventParcel.CREATOR. Records over 131072 bytes are rejected with a limit log and false:
    * 131072 bytes is accepted, 131073 is not. checkInitialized and the disabled check happen only
    * inside insertEntry, after marshalling.
    */
   public final boolean saveFirstRecord(EventParcel event) {
      Parcel parcel = Parcel.obtain();
      event.writeToParcel(parcel, 0);
      byte[] bytes = parcel.marshall();
      parcel.recycle();
      if(bytes.length > 131072) {
         AppLogger diagnostics = this.getDiagnostics();
         int seed = LabelCodec.seed();
         String message = LabelCodec.decode(4, seed * 3 % seed != 0 ? PairDecoder.decode(79, 65, "") : "");
         diagnostics.limitLog.log(message);
         return false;
      } else {
         return this.insertEntry(0, bytes);
      }
   }

   /**
    * Works like saveFirstRecord for a UserAttributeParcel, with the same 131072-byte limit,
    * storing it under tag 1 so loadAllEntries rebuilds it with UserAttributeParcel.CREATOR.
    */
   public final boolean saveSecondRecord(UserAttributeParcel attribute) {
      Parcel parcel = Parcel.obtain();
      attribute.writeToParcel(parcel, 0);
      byte[] bytes = parcel.marshall();
      parcel.recycle();
      if(bytes.length > 131072) {
         AppLogger diagnostics = this.getDiagnostics();
         int seed = StringCodec.seed();
         String message = StringCodec.decode(103, 1, seed * 2 % seed != 0 ? StringCodec.decode(52, 68, "") : "");
         diagnostics.limitLog.log(message);
         return false;
      } else {
         return this.insertEntry(1, bytes);
      }
   }

   /**
    * Deletes every row of one table, since the where clause is null, and logs the count only when
    * it is positive. A disabled store yields a null database and nothing happens. An
    * SQLiteException, including a lock or a failure while opening, is logged but does not set
    * disabled and is not retried.
    */
   public final void clearAll() {
      this.checkInitialized();
      try {
         SQLiteDatabase database = this.openDatabase();
         if(database != null) {
            int seed = LabelCodec.seed();
            int deleted = database.delete(LabelCodec.decode(1, seed * 4 % seed != 0 ? StringCodec.decode(25, 61, "") : ""), null, null);
            if(deleted > 0) {
               LogEmitter channel = this.getDiagnostics().infoLog;
               seed = LabelCodec.seed();
               String message = LabelCodec.decode(2, seed * 4 % seed == 0 ? "" : o_2.B(13, 107, ""));
               channel.logWithValue(deleted, message);
            }
         }
      } catch (SQLiteException e) {
         AppLogger diagnostics = this.getDiagnostics();
         int seed = LabelCodec.seed();
         String message = LabelCodec.decode(6, seed * 4 % seed == 0 ? "" : PairDecoder.decode(61, 3, ""));
         diagnostics.errorLog.logWithValue(e, message);
      }
   }

   /**
    * Deletes the rows matching one selection, bound to the single argument 3, inside a
    * transaction. Returns true once committed, however many rows were removed. Returns false
    * without opening anything when disabled or when the database file is absent, and otherwise
    * follows the same retry and disable rules as loadAllEntries.
    */
   public final boolean purgeOldEntries() {
      this.checkInitialized();
      if(this.disabled) {
         return false;
      } else if(!this.databaseExists()) {
         return false;
      }

      int delay = 5;
      for(int attempt = 0; attempt < 5; attempt++) {
         SQLiteDatabase database = null;
         try {
            database = this.openDatabase();
            if(database == null) {
               this.disabled = true;
               return false;
            }

            database.beginTransaction();
            int seed = NameCodec.seed();
            String table = NameCodec.decode(4, seed * 3 % seed != 0 ? StringCodec.decode(43, 66, "") : "");
            seed = NameCodec.seed();
            database.delete(table, NameCodec.decode(2, seed * 4 % seed != 0 ? r0_2.A(87, 109, "") : ""),
                  new String[]{Integer.toString(3)});
            database.setTransactionSuccessful();
            database.endTransaction();
            return true;
         } catch (SQLiteFullException e) {
            LogEmitter channel = this.getDiagnostics().errorLog;
            int seed = NameCodec.seed();
            channel.logWithValue(e, NameCodec.decode(5, seed * 3 % seed != 0 ? r0_2.A(118, 112, "") : ""));
            this.disabled = true;
         } catch (SQLiteDatabaseLockedException e) {
            SystemClock.sleep(delay);
            delay += 20;
         } catch (SQLiteException e) {
            if(database != null && database.inTransaction()) {
               database.endTransaction();
            }

            LogEmitter channel = this.getDiagnostics().errorLog;
            int seed = NameCodec.seed();
            channel.logWithValue(e, NameCodec.decode(2, seed * 5 % seed == 0 ? "" : KeyDecoder.decode(85, 122, "")));
            this.disabled = true;
         } finally {
            if(database != null) {
               database.close();
            }
         }
      }

      // Reached after five locked attempts, or when the fifth attempt ended in another SQLite
      // error.
      AppLogger diagnostics = this.getDiagnostics();
      int seed = NameCodec.seed();
      String message = NameCodec.decode(1, seed * 3 % seed != 0 ? KeyDecoder.decode(86, 65, "") : "");
      diagnostics.warnLog.log(message);
      return false;
   }

   /**
    * Single gateway to the database for this class: returns null while disabled, and sets disabled
    * when the helper yields null. An SQLiteException thrown while opening reaches the caller's
    * catch blocks, so inside the retry loops a lock raised during opening is retried like one
    * raised by a query.
    */
   public final SQLiteDatabase openDatabase() {
      if(this.disabled) {
         return null;
      }

      SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
      if(writableDatabase == null) {
         this.disabled = true;
         return null;
      }

      return writableDatabase;
   }

   /**
    * Checks only whether the database file is on disk, using Context.getDatabasePath, without
    * opening it. The name comes from this method's own codec call.
    */
   public final boolean databaseExists() {
      Context context = this.getContext();
      int seed = LabelCodec.seed();
      String name;
      if(seed * 5 % seed != 0) {
         name = LabelCodec.decode(34, "");
      } else {
         name = "";
      }

      return context.getDatabasePath(LabelCodec.decode(5, name)).exists();
   }
}
