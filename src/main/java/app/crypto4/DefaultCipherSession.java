/*
 * Session backed by a data-store table that the constructor creates once from the given name and
 * keeps in session. Closing it deletes every row from that table, yet the session still reports
 * itself as persistent.
 */
package app.crypto4;

import java.util.Vector;

import app.config.sync.ServiceRegistry;
import app.db.SqlTable;

public final class DefaultCipherSession implements CipherSession {
    public static DefaultCipherSession instance;
    public final SqlTable session;

    public DefaultCipherSession(String tableName) {
        Vector vectorVec = new Vector();
        vectorVec.addElement(0);
        vectorVec.addElement(0);

        Vector vector2 = new Vector();
        vector2.addElement(1);

        this.session = ServiceRegistry.getDataStore().createTable(tableName, vectorVec, vector2);
    }

    @Override
    public final void close() {
        this.session.deleteAll();
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }
}
