/*
 * A forward cursor over a Table that ScriptRunner looks up by name within a configuration session.
 * position starts at -1, so the first moveNext lands on row 0. isCurrent compares position with
 * the table's selection. clone uses Object.clone, which copies fields shallowly, so a clone shares
 * the same Table but moves independently.
 */
package app.text2;

import app.config.sync.ScriptRunner;
import app.configuration.session.ConfigurationSession;
import app.table.Record;
import app.table.Table;

public final class Cursor2 implements Cloneable {
    public Table results;
    public int position;

    public Cursor2() {
        this.position = -1;
        this.results = null;
    }

    public Cursor2(String str, ConfigurationSession configurationSession) {
        this.position = -1;
        this.results = null;
        this.results = ScriptRunner.getInstance().lookupList(str, configurationSession);
    }

    @Override
    public final Cursor2 clone() {
        try {
            return (Cursor2) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Returns the table's version, which does not depend on position.
     */
    public final String getCurrentId() {
        Record record = this.results;
        if (record == null) {
            return null;
        }
        return String.valueOf(record.version);
    }

    /**
     * A selection of -1 means nothing is selected, so even a cursor at -1 is not current.
     */
    public final boolean isCurrent() {
        int i = this.results == null ? -1 : this.results.selection;
        if (i == -1) {
            return false;
        }
        return i == this.position;
    }

    /**
     * With rowCount 3, calls move position -1 to 0, 1, 2 and then return false; an empty table
     * returns false at once.
     */
    public final boolean moveNext() {
        Table table = this.results;
        if (table == null) {
            return false;
        }
        int i = this.position;
        if (i < table.rowCount - 1) {
            this.position = i + 1;
            return true;
        }
        return false;
    }
}
