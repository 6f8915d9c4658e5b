package app.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Vector;

/** A stored row is updated by its key columns, however many value columns the table has. */
@RunWith(RobolectricTestRunner.class)
public class SqlTableTest {

    @Test
    public void updateRowWithMoreKeyThanValueColumnsDoesNotThrow() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (c1 INTEGER)");
        SqlTable table = new SqlTable(new DatabaseHelper(db), "t",
                new Vector<>(Arrays.asList(1, 2)), new Vector<>(Arrays.asList(3)));
        ContentValues values = table.insertValues(2, new Vector<Object>(Arrays.asList(4, 5)));
        table.setContentValues(2, 1, new Vector<>(Arrays.asList(6)), values);

        table.updateRow(db, 2, values);
        db.close();
    }
}
