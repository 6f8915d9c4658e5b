package app.reporting2;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.log2.Logger2;
import app.log2.LoggerProvider;

public final class ReportsDatabaseHelper extends SQLiteOpenHelper {
    public static final Logger2 log;

    static  {
        log = LoggerProvider.getLogger(ReportsDatabaseHelper.class);
    }

    public ReportsDatabaseHelper(Context context) {
        // Raising the version from 68 runs onUpgrade, which deletes every stored report.
        super(context, "GB.db", null, 68);
    }

    @Override  // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        try {
            // Rows are keyed by session plus counter, so inserting the same pair twice conflicts.
            String statement = "CREATE TABLE reports ( session TEXT,counter INTEGER,metadata BLOB,attrs TEXT,snapshot BLOB,date DATETIME DEFAULT CURRENT_TIMESTAMP,PRIMARY KEY ( session,counter ) )";
            log.logMessage('d', "On create database %s with create statement %s", "GB.db", statement);
            db.execSQL(statement);
        }
        catch(SQLException e) {
            // Failures are only logged; the caller sees no exception and the table may be absent.
            log.logThrowable('e', "Invalid sql statement", e);
        }
    }

    @Override  // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldDbVersion, int newDbVersion) {
        try {
            log.logMessage('w', "On upgrade from %d to %d", oldDbVersion, newDbVersion);
            // Upgrades do not migrate rows; the table is dropped and rebuilt with the current
            // schema.
            db.execSQL("DROP TABLE IF EXISTS reports");
            this.onCreate(db);
        }
        catch(SQLException e) {
            log.logThrowable('e', "Invalid sql statement", e);
        }
    }
}
