/*
 * Runs three steps in a fixed order on the SQLiteDatabase passed to apply. It executes firstSql,
 * streams the rows of querySql into a SchemaWriter bound to the owning PageCache, and then
 * executes one more statement whose SQL is decoded at run time. The query sees whatever firstSql
 * changed.
 */
package app.cache3;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import butterknife.ViewCollections$1;

import app.core.ConfigurationProcessor;

public final class ExecuteStatementAction implements PageCache.CursorCallback {

    public final PageCache database;
    public final String firstSql;
    public final String querySql;

    public ExecuteStatementAction(final PageCache database, final String firstSql, final String querySql) {
        this.database = database;
        this.firstSql = firstSql;
        this.querySql = querySql;
    }

    @Override
    public Object apply(Object o) {
        SQLiteDatabase database = (SQLiteDatabase) o;
        final SQLiteStatement statement = database.compileStatement(firstSql);
        // On error execute throws SQLException, and the query and the final statement do not run.
        statement.execute();
        PageCache.useCursor(database.rawQuery(querySql, null), new SchemaWriter(this.database, 0));
        int seed = ConfigurationProcessor.getSeed();
        String fallback = seed * 5 % seed != 0 ? ViewCollections$1.b(6, 110, "") : "";
        String lastSql = ConfigurationProcessor.decodeText(81, 1, fallback);
        database.compileStatement(lastSql).execute();
        return null;
    }
}
