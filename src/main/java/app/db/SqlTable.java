package app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.appcompat.widget.AttributeLookup;
import androidx.biometric.ResourceStrings;

import ac.Strings2;
import butterknife.StringTable;
import butterknife.TextResources;
import codec.CharCodec;
import logging.LogLevel;
import rulefilter.LogDispatcher;
import text.TextDecoder;
import text.TextTable;
import unnamed.MessageUtils;
import unnamed.NameResolver;
import unnamed.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Holds no connection of its own: each operation reads dbHelper.database when it is called, so the
 * next call sees whatever handle the helper holds at that moment.
 */
public final class SqlTable {
    /**
     * Integer type codes of the value columns, in column order; every read, write and delete
     * method throws IllegalArgumentException while this field or keyColumns is null.
     */
    public Vector valueColumns;
    public final DatabaseHelper dbHelper;
    /**
     * Integer type codes of the key columns; their count k fixes where value column numbering
     * starts, at k+1.
     */
    public Vector keyColumns;
    /**
     * Built once from the constructor's vectors; its keyTypes and valueTypes give the per-column
     * types used when filling ContentValues and update arguments, while deleteRows and the select
     * methods size and type their columns from keyColumns and valueColumns.
     */
    public final ColumnSpec columns;
    public final String tableName;
    /**
     * When true, insertComposedSqlQuery adds one extra decoded fragment after each key column
     * entry; it starts false, so the statement the constructor runs never includes that fragment.
     */
    public boolean withRowId;
    /**
     * Result of DatabaseHelper.hasRecord at construction time; it is also false when that check
     * threw, so a failed check leads to an attempt to create the table.
     */
    public final boolean tableExists;

    /**
     * Precondition: if the table is missing and keyColumns is non-null, valueColumns must be
     * non-null too, because insertComposedSqlQuery is called outside the try blocks and its
     * IllegalArgumentException reaches the caller.
     */
    public SqlTable(DatabaseHelper dbHelper, String tableName, Vector keyColumns, Vector valueColumns) {
        this.dbHelper = dbHelper;
        this.tableName = tableName;
        this.columns = new ColumnSpec(keyColumns, valueColumns);
        boolean exists = false;
        try {
            // Any exception from the existence check is logged, and the table is then treated as
            // absent.
            exists = dbHelper.hasRecord(tableName);
        } catch (Exception exc) {
            LogDispatcher.INSTANCE.reportError(exc, LogLevel.ERROR);
        }
        this.tableExists = exists;
        this.keyColumns = keyColumns;
        // The value columns are not assigned yet here, so the table is only created below.
        if (!this.tableExists && this.valueColumns != null) {
            String insertComposedSqlQuery = this.insertComposedSqlQuery();
            SQLiteDatabase sQLiteDatabase = this.dbHelper.database;
            if (sQLiteDatabase != null) {
                try {
                    if (sQLiteDatabase.isOpen()) {
                        sQLiteDatabase.execSQL(insertComposedSqlQuery);
                    }
                } catch (SQLiteException e) {
                    LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
                }
            }
        }
        this.valueColumns = valueColumns;
        // This block issues the statement once both column vectors are set; it runs only when the
        // table was absent, and is skipped without a log entry when the database handle is null or
        // closed.
        if (!this.tableExists && this.keyColumns != null) {
            String insertComposedSqlQuery2 = this.insertComposedSqlQuery();
            SQLiteDatabase sQLiteDatabase2 = this.dbHelper.database;
            if (sQLiteDatabase2 != null) {
                try {
                    if (sQLiteDatabase2.isOpen()) {
                        // A statement that SQLite rejects is logged, not thrown, so the object is
                        // still built while the table may not exist.
                        sQLiteDatabase2.execSQL(insertComposedSqlQuery2);
                    }
                } catch (SQLiteException e2) {
                    LogDispatcher.INSTANCE.reportError(e2, LogLevel.ERROR);
                }
            }
        }
    }

    /**
     * Puts the first i key values into a new ContentValues under the names formatted for indices
     * 1..i; for example, i = 2 reads primaryValues[0] and [1] for key columns 1 and 2, so
     * primaryValues must hold at least i elements or elementAt throws.
     */
    public final ContentValues insertValues(int i, Vector<Object> primaryValues) {
        ContentValues contentValues = new ContentValues();
        for (int i2 = 1; i2 <= i; i2++) {
            int z = ResourceStrings.key();
            // The column name is the decoded pattern with the 1-based index substituted, the same
            // naming scheme that the create statement and the queries use.
            String format = String.format(ResourceStrings.decode(80, 4,
                    z * 5 % z == 0 ? "" : StringTable.decode(123, "")), Integer.valueOf(i2));
            Object value = primaryValues.elementAt(i2 - 1);
            // A null value is stored as SQL NULL whatever the column's type is.
            if (value == null) {
                contentValues.putNull(format);
            } else {
                // The type is taken from columns.keyTypes at the same 0-based position as the
                // value.
                int columnType = (Integer) this.columns.keyTypes.elementAt(i2 - 1);
                this.dbHelper.getClass();
                String columnName = DatabaseHelper.typeName(columnType);
                if (columnName != null) {
                    int z1 = ResourceStrings.key();
                    // First recognised type: the value's text is parsed as an int, so a
                    // non-numeric value throws NumberFormatException.
                    if (columnName.equals(ResourceStrings.decode(71, 4,
                            z1 * 3 % z1 != 0 ? CharCodec.decode(44, "") : ""))) {
                        contentValues.put(format, Integer.valueOf(Integer.parseInt(value.toString())));
                    } else {
                        int z2 = ResourceStrings.key();
                        // Second recognised type: the value is cast to String, so any other object
                        // throws ClassCastException; a key of any other type, or one with no type
                        // name, is left out of the ContentValues.
                        if (columnName.equals(ResourceStrings.decode(114, 1,
                                z2 * 3 % z2 == 0 ? "" : CharCodec.decode(85, "")))) {
                            contentValues.put(format, (String) value);
                        }
                    }
                }
            }
        }
        return contentValues;
    }

    /**
     * Adds i2 value columns after i key columns into contentValues. Indices run i+1..i+i2 while
     * values and valueTypes are read from 0; for example, i = 2 and i2 = 3 write columns 3, 4 and
     * 5 from values[0..2].
     */
    public final void setContentValues(int i, int i2, Vector values, ContentValues contentValues) {
        int first = i + 1;
        for (int i4 = first; i4 <= i + i2; i4++) {
            int z = ResourceStrings.key();
            String format = String.format(ResourceStrings.decode(116, 2,
                    z * 5 % z == 0 ? "" : MessageUtils.decode(57, "")), Integer.valueOf(i4));
            // Turns the column index back into a 0-based position in values and valueTypes.
            int index = i4 - first;
            Object elementAt = values.elementAt(index);
            if (elementAt == null) {
                contentValues.putNull(format);
            } else {
                int i3 = (Integer) this.columns.valueTypes.elementAt(index);
                this.dbHelper.getClass();
                String str = DatabaseHelper.typeName(i3);
                if (str != null) {
                    int z1 = ResourceStrings.key();
                    if (str.equals(ResourceStrings.decode(79, 2,
                            z1 * 4 % z1 != 0 ? MessageUtils.decode(19, "") : ""))) {
                        contentValues.put(format, Integer.valueOf(Integer.parseInt(elementAt.toString())));
                    } else {
                        int z2 = ResourceStrings.key();
                        if (str.equals(ResourceStrings.decode(32, 2,
                                z2 * 4 % z2 == 0 ? "" : TextDecoder.decode(52, 2, "")))) {
                            contentValues.put(format, (String) elementAt);
                        } else {
                            // Unlike insertValues, any other non-null type name falls through to
                            // this branch, so the value must be a byte[] or a ClassCastException
                            // is thrown.
                            contentValues.put(format, (byte[]) elementAt);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the statement the constructor executes when the table is missing. It consists of a
     * decoded header formatted with tableName, one fragment per column carrying its 1-based index
     * and type name (keys first, then values), two fixed fragments, one fragment per key index,
     * and a decoded tail. For example, one key and two value columns give column entries 1, 2 and
     * 3 and one pass of the key loop, with index 1.
     */
    public final String insertComposedSqlQuery() {
        // Both column vectors are required; if either is null, an IllegalArgumentException with a
        // decoded message is thrown.
        if (this.keyColumns == null) {
            int k = TextDecoder.key();
            throw new IllegalArgumentException(TextDecoder.decode(54, 1,
                    k * 4 % k != 0 ? Strings2.decode(114, 119, "") : ""));
        }
        if (this.valueColumns == null) {
            int k = TextDecoder.key();
            throw new IllegalArgumentException(TextDecoder.decode(14, 3,
                    k * 3 % k != 0 ? ResourceStrings.decode(120, 40, "") : ""));
        }
        // Holds type names in column order, key columns first; a code with no type name adds a
        // null entry.
        Vector vs = new Vector<>();
        Iterator iterator = this.keyColumns.iterator();
        while (iterator.hasNext()) {
            int intValue = (Integer) iterator.next();
            this.dbHelper.getClass();
            vs.add(DatabaseHelper.typeName(intValue));
        }
        Iterator iterator2 = this.valueColumns.iterator();
        while (iterator2.hasNext()) {
            int intValue2 = (Integer) iterator2.next();
            this.dbHelper.getClass();
            vs.add(DatabaseHelper.typeName(intValue2));
        }
        StringBuilder stringBuilder = new StringBuilder();
        int k = TextDecoder.key();
        stringBuilder.append(String.format(TextDecoder.decode(1, 4,
                k * 5 % k != 0 ? MessageUtils.decode(9, "") : ""), tableName));
        // Column numbering starts at 1 and runs across keys and then values, matching insertValues
        // and setContentValues.
        int i4 = 1;
        Iterator iterable = vs.iterator();
        while (iterable.hasNext()) {
            String type = (String) iterable.next();
            int k1 = TextDecoder.key();
            stringBuilder.append(String.format(TextDecoder.decode(61, 2,
                    k1 * 5 % k1 == 0 ? "" : ResourceStrings.decode(124, 105, "")), Integer.valueOf(i4), type));
            i4++;
        }
        int size = this.keyColumns.size();
        int k2 = TextDecoder.key();
        stringBuilder.append(TextDecoder.decode(25, 3,
                k2 * 5 % k2 != 0 ? MessageUtils.decode(33, "") : ""));
        int k3 = TextDecoder.key();
        stringBuilder.append(TextDecoder.decode(84, 4,
                k3 * 5 % k3 == 0 ? "" : TextTable.decode(77, 124, "")));
        // One fragment per key column, indices 1..k, each followed by the withRowId fragment when
        // that flag is set.
        for (int i = 1; i <= size; i++) {
            int k4 = TextDecoder.key();
            stringBuilder.append(String.format(TextDecoder.decode(14, 3,
                    k4 * 5 % k4 != 0 ? StringTable.decode(29, "") : ""), Integer.valueOf(i)));
            if (withRowId) {
                int k5 = TextDecoder.key();
                stringBuilder.append(TextDecoder.decode(6, 2,
                        k5 * 2 % k5 == 0 ? "" : Strings2.decode(116, 98, "")));
            }
            int k6 = TextDecoder.key();
            stringBuilder.append(TextDecoder.decode(51, 3,
                    k6 * 5 % k6 == 0 ? "" : CharCodec.decode(124, "")));
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 2);
        int k7 = TextDecoder.key();
        return NameResolver.appendDecoded(70, 3,
                k7 * 3 % k7 != 0 ? TextTable.decode(49, 28, "") : "", stringBuilder);
    }

    /**
     * Deletes the rows whose key columns equal the given values; vector holds one value per key
     * column, in key order.
     */
    public final void deleteRows(Vector vector) {
        SQLiteDatabase sQLiteDatabase = this.dbHelper.database;
        Vector keyColumns = this.keyColumns;
        if (keyColumns == null) {
            throw new IllegalArgumentException();
        }
        if (this.valueColumns == null) {
            throw new IllegalArgumentException();
        }
        int size = keyColumns.size();
        int size2 = this.valueColumns.size();
        // Nothing is deleted, and nothing is logged, when the handle is null or closed.
        if (sQLiteDatabase != null) {
            try {
                if (sQLiteDatabase.isOpen()) {
                    String[] strArr = new String[size2];
                    int i = 0;
                    for (int i3 = size + 1; i3 <= size + size2; i3++) {
                        int k = MessageUtils.key();
                        strArr[i] = String.format(MessageUtils.decode(2,
                                k * 4 % k != 0 ? TextDecoder.decode(73, 35, "") : ""), Integer.valueOf(i3));
                        i++;
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    String[] whereArgs;
                    // With a single key, the where clause is one fixed decoded fragment bound to
                    // vector[0].toString(), so a null first value throws NullPointerException
                    // here.
                    if (size == 1) {
                        int k = MessageUtils.key();
                        stringBuilder.append(MessageUtils.decode(5,
                                k * 5 % k == 0 ? "" : StringTable.decode(2, "")));
                        ArrayList list = new ArrayList<>(1);
                        list.add(vector.elementAt(0).toString());
                        whereArgs = (String[]) list.toArray(new String[0]);
                    } else {
                        ArrayList list = new ArrayList<>(vector.size());
                        // With several keys, each non-null key value adds a clause formatted with
                        // its 1-based index plus a bound argument; null keys are left out of the
                        // filter, so they put no constraint on their column.
                        for (int i3 = 1; i3 <= size; i3++) {
                            Object elementAt = vector.elementAt(i3 - 1);
                            if (elementAt != null) {
                                int k = MessageUtils.key();
                                stringBuilder.append(String.format(MessageUtils.decode(4,
                                        k * 4 % k == 0 ? "" : StringDecoder.decode(125, "")), Integer.valueOf(i3)));
                                list.add(elementAt.toString());
                            }
                        }
                        whereArgs = (String[]) list.toArray(new String[0]);
                        // Trims the last five characters appended by the final clause. At least
                        // one key value must be non-null; otherwise the builder is empty and
                        // setLength throws an index exception that the SQLiteException catch does
                        // not cover.
                        stringBuilder.setLength(stringBuilder.length() - 5);
                    }
                    sQLiteDatabase.delete(tableName, stringBuilder.toString(), whereArgs);
                }
            } catch (SQLiteException e) {
                LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            }
        }
    }

    /**
     * Reads every row of the table, but only the key columns are requested, so each entry holds
     * key values only. Returns null when the handle is null or closed, when the query fails, or
     * when the table has no rows.
     */
    public final Vector selectRows() {
        SQLiteDatabase sQLiteDatabase = this.dbHelper.database;
        Vector keyColumns = this.keyColumns;
        if (keyColumns == null) {
            throw new IllegalArgumentException();
        }
        if (this.valueColumns == null) {
            throw new IllegalArgumentException();
        }
        int size = keyColumns.size();
        Vector rows = null;
        if (sQLiteDatabase != null) {
            Cursor cursor = null;
            try {
                if (sQLiteDatabase.isOpen()) {
                    // Projection of the k key column names, formatted with indices 1..k.
                    String[] strArr = new String[size];
                    int i2 = 0;
                    for (int i4 = 1; i4 <= size; i4++) {
                        int k = AttributeLookup.key();
                        strArr[i2] = String.format(AttributeLookup.decode(4, 12,
                                k * 4 % k == 0 ? "" : StringTable.decode(88, "")), Integer.valueOf(i4));
                        i2++;
                    }
                    cursor = sQLiteDatabase.query(tableName, strArr, null, null, null, null, null);
                    if (cursor != null) {
                        // On an empty cursor, moveToFirst leaves isAfterLast true, so the loop
                        // does not run and the vector stays empty.
                        cursor.moveToFirst();
                        rows = new Vector<>();
                        int columnCount = cursor.getColumnCount();
                        while (!cursor.isAfterLast()) {
                            Vector row = new Vector<>();
                            for (int column = 0; column < columnCount; column++) {
                                String type;
                                // A column beyond the key count gets no type and is skipped; with
                                // this projection, the cursor has exactly k columns.
                                if (column + 1 <= size) {
                                    type = DatabaseHelper.typeName((Integer) this.keyColumns.elementAt(column));
                                } else {
                                    type = null;
                                }
                                if (type != null) {
                                    // The type name is first narrowed by its hash code and then
                                    // confirmed with equals, which selects kind 0, 1 or 2; any
                                    // other name gives -1.
                                    int hashCode = type.hashCode();
                                    int kind;
                                    if (hashCode != -1618932450) {
                                        if (hashCode != 2041757) {
                                            if (hashCode == 2571565) {
                                                int k = AttributeLookup.key();
                                                if (type.equals(AttributeLookup.decode(2, 66,
                                                        k * 5 % k != 0 ? AttributeLookup.decode(43, 94, "") : ""))) {
                                                    kind = 2;
                                                } else {
                                                    kind = -1;
                                                }
                                            } else {
                                                kind = -1;
                                            }
                                        } else {
                                            int k = AttributeLookup.key();
                                            if (type.equals(AttributeLookup.decode(4, 54,
                                                    k * 3 % k == 0 ? "" : TextResources.decode(41, 80, "")))) {
                                                kind = 1;
                                            } else {
                                                kind = -1;
                                            }
                                        }
                                    } else {
                                        int k = AttributeLookup.key();
                                        if (type.equals(AttributeLookup.decode(5, 20,
                                                k * 4 % k == 0 ? "" : TextDecoder.decode(91, 49, "")))) {
                                            kind = 0;
                                        } else {
                                            kind = -1;
                                        }
                                    }
                                    Object value;
                                    // Kind 0 reads an int, kind 1 a byte array and kind 2 a
                                    // string. For kind -1, continue skips the column, so the row
                                    // gets shorter and later values move one place left.
                                    if (kind == 0) {
                                        value = cursor.getInt(column);
                                    } else if (kind == 1) {
                                        value = cursor.getBlob(column);
                                    } else if (kind == 2) {
                                        value = cursor.getString(column);
                                    } else {
                                        continue;
                                    }
                                    row.add(value);
                                }
                            }
                            cursor.moveToNext();
                            // A single column row is stored as the bare value.
                            Object entry = row;
                            if (row.size() == 1) {
                                entry = row.elementAt(0);
                            }
                            rows.add(entry);
                        }
                    }
                }
            } catch (SQLiteException e) {
                LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // An empty result is returned as null, so callers cannot tell an empty table from a closed
        // handle or a failed query.
        return rows != null && rows.size() == 0 ? null : rows;
    }

    /**
     * Returns the value columns of the rows whose keys match vector, one entry per matching row.
     */
    public final Vector selectByKeys(Vector vector) {
        SQLiteDatabase sQLiteDatabase = dbHelper.database;
        Vector keyColumns = this.keyColumns;
        if (keyColumns == null) {
            throw new IllegalArgumentException();
        }
        if (valueColumns == null) {
            throw new IllegalArgumentException();
        }
        int size = keyColumns.size();
        int size2 = valueColumns.size();
        Vector rows = null;
        if (sQLiteDatabase != null) {
            Cursor cursor = null;
            try {
                if (sQLiteDatabase.isOpen()) {
                    // The projection lists all k+v columns, indices 1..k+v, so cursor positions
                    // line up with keyColumns followed by valueColumns.
                    int total = size2 + size;
                    String[] strArr = new String[total];
                    int i3 = 0;
                    for (int i5 = 1; i5 <= total; i5++) {
                        int k = CharCodec.key();
                        strArr[i3] = String.format(CharCodec.decode(4,
                                k * 3 % k == 0 ? "" : AttributeLookup.decode(103, 27, "")), Integer.valueOf(i5));
                        i3++;
                    }
                    StringBuilder sb = new StringBuilder();
                    String[] selectionArgs;
                    String selection;
                    // With one key, a null key value means no filter at all and every row is
                    // returned; otherwise one decoded clause is bound to the value's text.
                    if (size == 1) {
                        if (vector.elementAt(0) == null) {
                            selection = null;
                            selectionArgs = null;
                        } else {
                            int k = CharCodec.key();
                            sb.append(CharCodec.decode(4,
                                    k * 4 % k == 0 ? "" : ResourceStrings.decode(70, 16, "")));
                            ArrayList list = new ArrayList<>(1);
                            list.add(vector.elementAt(0).toString());
                            selectionArgs = (String[]) list.toArray(new String[0]);
                            selection = sb.toString();
                        }
                    } else if (vector.elementAt(0) == null) {
                        selection = null;
                        selectionArgs = null;
                    } else {
                        ArrayList list = new ArrayList<>(vector.size());
                        // Otherwise each non-null key adds a clause by its 1-based index, as in
                        // deleteRows, and null later keys put no constraint on their columns.
                        for (int i6 = 1; i6 <= size; i6++) {
                            Object elementAt2 = vector.elementAt(i6 - 1);
                            if (elementAt2 != null) {
                                int k = CharCodec.key();
                                sb.append(String.format(CharCodec.decode(4,
                                        k * 4 % k == 0 ? "" : StringDecoder.decode(80, "")), Integer.valueOf(i6)));
                                list.add(elementAt2.toString());
                            }
                        }
                        selectionArgs = (String[]) list.toArray(new String[0]);
                        // Drops the last five characters appended by the final clause; because the
                        // first value is non-null, at least one clause exists.
                        sb.setLength(sb.length() - 5);
                        selection = sb.toString();
                    }
                    cursor = sQLiteDatabase.query(tableName, strArr, selection, selectionArgs, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        rows = new Vector<>();
                        int columnCount = cursor.getColumnCount();
                        while (!cursor.isAfterLast()) {
                            Vector row = new Vector<>();
                            for (int column = 0; column < columnCount; column++) {
                                int position = column + 1;
                                // Positions 1..k map to keyColumns[column] and k+1..k+v to
                                // valueColumns[column - k]; for example, with k = 2, cursor column
                                // 3 uses valueColumns[0].
                                String type = DatabaseHelper.typeName(position <= size
                                        ? (Integer) this.keyColumns.elementAt(column)
                                        : (Integer) valueColumns.elementAt(column - size));
                                // Only the value columns go into the result.
                                if (position > size && type != null) {
                                    // Same hash-then-equals dispatch as in selectRows: kind 0 is
                                    // read as an int, 1 as a blob and 2 as a string, and an
                                    // unrecognised type leaves the column out of the row.
                                    int hashCode = type.hashCode();
                                    int kind;
                                    if (hashCode != -1618932450) {
                                        if (hashCode != 2041757) {
                                            if (hashCode == 2571565) {
                                                int k = CharCodec.key();
                                                if (type.equals(CharCodec.decode(4,
                                                        k * 5 % k == 0 ? "" : TextResources.decode(113, 17, "")))) {
                                                    kind = 2;
                                                } else {
                                                    kind = -1;
                                                }
                                            } else {
                                                kind = -1;
                                            }
                                        } else {
                                            int k = CharCodec.key();
                                            if (type.equals(CharCodec.decode(5,
                                                    k * 3 % k != 0 ? AttributeLookup.decode(48, 116, "") : ""))) {
                                                kind = 1;
                                            } else {
                                                kind = -1;
                                            }
                                        }
                                    } else {
                                        int k = CharCodec.key();
                                        if (type.equals(CharCodec.decode(3,
                                                k * 4 % k != 0 ? StringTable.decode(90, "") : ""))) {
                                            kind = 0;
                                        } else {
                                            kind = -1;
                                        }
                                    }
                                    Object value;
                                    if (kind == 0) {
                                        value = cursor.getInt(column);
                                    } else if (kind == 1) {
                                        value = cursor.getBlob(column);
                                    } else if (kind == 2) {
                                        value = cursor.getString(column);
                                    } else {
                                        continue;
                                    }
                                    row.add(value);
                                }
                            }
                            cursor.moveToNext();
                            Object entry = row;
                            if (row.size() == 1) {
                                entry = row.elementAt(0);
                            }
                            rows.add(entry);
                        }
                    }
                }
            } catch (SQLiteException e) {
                LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Same rule as in selectRows: no matching rows gives null rather than an empty vector.
        return rows != null && rows.size() == 0 ? null : rows;
    }

    /**
     * Builds a raw SQL query from decoded fragments and tableName, filtered on the value stored in
     * contentValues under a decoded column name, and returns true when the cursor has at least one
     * row.
     */
    public final boolean rowExists(SQLiteDatabase sQLiteDatabase, ContentValues contentValues) {
        StringBuilder sb = new StringBuilder();
        int k1 = StringTable.key();
        sb.append(StringTable.decode(2, k1 * 2 % k1 == 0 ? "" : Strings2.decode(56, 20, "")));
        sb.append(tableName);
        int k2 = StringTable.key();
        sb.append(StringTable.decode(2, k2 * 4 % k2 == 0 ? "" : ResourceStrings.decode(7, 91, "")));
        int k3 = StringTable.key();
        Object keyValue = contentValues.get(StringTable.decode(2,
                k3 * 4 % k3 == 0 ? "" : AttributeLookup.decode(73, 49, "")));
        String[] selectionArgs = null;
        // A missing or null value is written into the SQL as the literal null with no argument;
        // otherwise a ? placeholder is appended and the value's text is bound to it.
        if (keyValue == null) {
            sb.append("null");
        } else {
            sb.append("?");
            selectionArgs = new String[]{keyValue.toString()};
        }
        sb.append("");
        String stringBuilder = sb.toString();
        // An SQLiteException from rawQuery is not caught here; when this is reached through
        // insertOrUpdate, that method's outer catch logs it.
        Cursor cursor = sQLiteDatabase.rawQuery(stringBuilder, selectionArgs);
        try {
            return cursor.getCount() > 0;
        } finally {
            // The cursor is closed even when getCount throws.
            cursor.close();
        }
    }

    /**
     * Inserts or updates one row: primaryValues supplies the key values and secondaryValues the
     * value columns, in column order. The counts come from columns, not from the vectors, so each
     * vector must hold at least that many elements.
     */
    public final void insertOrUpdate(Vector primaryValues, Vector secondaryValues) {
        if (this.keyColumns == null) {
            throw new IllegalArgumentException();
        }
        if (this.valueColumns == null) {
            throw new IllegalArgumentException();
        }
        ColumnSpec columnSpec = this.columns;
        int size = columnSpec.keyTypes.size();
        int size2 = columnSpec.valueTypes.size();
        try {
            SQLiteDatabase derived = this.dbHelper.database;
            if (derived != null && derived.isOpen()) {
                // Keys go to indices 1..k and values to k+1..k+v in a single ContentValues, which
                // serves both as the lookup in rowExists and as the data written.
                ContentValues values = this.insertValues(size, primaryValues);
                this.setContentValues(size, size2, secondaryValues, values);
                // An existing match is updated in place; otherwise a new row is inserted, and an
                // insertOrThrow failure is logged by its own catch.
                if (this.rowExists(derived, values)) {
                    this.updateRow(derived, size, values);
                } else {
                    try {
                        derived.insertOrThrow(this.tableName, null, values);
                    } catch (SQLiteException e) {
                        LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
                    }
                }
            }
        } catch (SQLiteException e2) {
            LogDispatcher.INSTANCE.reportError(e2, LogLevel.ERROR);
        }
    }

    /**
     * Removes every row by passing a null where clause; the table itself remains.
     */
    public final void deleteAll() {
        try {
            this.dbHelper.database.delete(this.tableName, null, null);
        } catch (SQLiteException e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
        }
    }

    /**
     * Walks the first i key columns, formatting each name with its 1-based index and reading that
     * key's value back from contentValues as text, according to its type; the update itself is
     * handed to updateColumn with the type of the first key column.
     */
    public final void updateRow(SQLiteDatabase sQLiteDatabase, int i, ContentValues contentValues) {
        Vector vector = new Vector<>();
        String whereClause = "";
        String separator = "";
        int i3 = 1;
        while (i3 <= i) {
            int k1 = TextResources.key();
            String column = String.format(TextResources.decode(4, 21,
                    k1 * 5 % k1 != 0 ? StringDecoder.decode(100, "") : ""), Integer.valueOf(i3));
            whereClause = whereClause.concat(separator).concat(column);
            int k2 = TextResources.key();
            separator = TextResources.decode(5, 50,
                    k2 * 3 % k2 != 0 ? Strings2.decode(91, 94, "") : "");
            // The type is taken from columns.keyTypes at the 0-based position of this key.
            int size = (Integer) this.columns.keyTypes.elementAt(i3 - 1);
            this.dbHelper.getClass();
            String type = DatabaseHelper.typeName(size);
            if (type != null) {
                int k3 = TextResources.key();
                if (type.equals(TextResources.decode(1, 123,
                        k3 * 3 % k3 == 0 ? "" : StringTable.decode(9, "")))) {
                    // getAsInteger gives null when the value cannot be read as an integer, and the
                    // concatenation turns that into the text null.
                    vector.add("" + contentValues.getAsInteger(column));
                } else {
                    int k4 = TextResources.key();
                    if (type.equals(TextResources.decode(3, 33,
                            k4 * 4 % k4 != 0 ? CharCodec.decode(60, "") : ""))) {
                        vector.add(contentValues.getAsString(column));
                    }
                }
            }
            i3++;
        }
        vector.toArray();
        // Only the first key's type decides how the update is filtered; a null type name skips the
        // update entirely.
        int intValue = (Integer) this.columns.keyTypes.elementAt(0);
        this.dbHelper.getClass();
        String keyType = DatabaseHelper.typeName(intValue);
        if (keyType != null) {
            this.updateColumn(keyType, sQLiteDatabase, contentValues);
        }
    }

    /**
     * Updates matching rows with every entry of contentValues, filtered by a decoded where clause
     * whose single argument is a key value read from contentValues; the type name decides whether
     * that value is read as an integer or as a string.
     */
    public final void updateColumn(String type, SQLiteDatabase sQLiteDatabase, ContentValues contentValues) {
        int z = ResourceStrings.key();
        boolean equals = type.equals(ResourceStrings.decode(19, 2,
                z * 3 % z == 0 ? "" : StringTable.decode(90, "")));
        String tableName = this.tableName;
        if (equals) {
            try {
                int z1 = ResourceStrings.key();
                String whereClause = ResourceStrings.decode(9, 5,
                        z1 * 4 % z1 != 0 ? MessageUtils.decode(119, "") : "");
                String[] whereArgs = new String[1];
                // StringBuilder.append turns a null Integer into the text null, so a missing key
                // value becomes that literal argument rather than an exception.
                StringBuilder builder = new StringBuilder("");
                int z2 = ResourceStrings.key();
                whereArgs[0] = builder.append(contentValues.getAsInteger(ResourceStrings.decode(78, 4,
                        z2 * 2 % z2 == 0 ? "" : AttributeLookup.decode(77, 95, "")))).toString();
                sQLiteDatabase.update(tableName, contentValues, whereClause, whereArgs);
            } catch (SQLiteException e) {
                LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            }
        } else {
            int z1 = ResourceStrings.key();
            if (!type.equals(ResourceStrings.decode(24, 4,
                    z1 * 5 % z1 == 0 ? "" : CharCodec.decode(96, "")))) {
                // A type other than the two recognised ones leaves the table unchanged, with no
                // log entry.
                return;
            }
            try {
                int z2 = ResourceStrings.key();
                String whereClause = ResourceStrings.decode(45, 3,
                        z2 * 5 % z2 == 0 ? "" : StringTable.decode(119, ""));
                String[] whereArgs = new String[1];
                StringBuilder builder = new StringBuilder("");
                int z3 = ResourceStrings.key();
                whereArgs[0] = builder.append(contentValues.getAsString(ResourceStrings.decode(79, 1,
                        z3 * 5 % z3 == 0 ? "" : MessageUtils.decode(19, "")))).toString();
                // Both branches write every entry in contentValues, key columns included, to the
                // matched rows.
                sQLiteDatabase.update(tableName, contentValues, whereClause, whereArgs);
            } catch (SQLiteException e) {
                LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            }
        }
    }
}
