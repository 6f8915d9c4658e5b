/*
 * String-keyed session over a data-store table. It stores each value as f0_2.d output under a key
 * that is always derived with transform flag 2 from a fixed prefix and the supplied text. Given a
 * non-empty password string, the constructor reads every row of the table, passes its value
 * through f0_2.b with a key derived from the password, and writes it back through storeValue.
 */
package app.crypto4;

import androidx.appcompat.widget.o_2;

import com.google.android.gms.internal.vision.f0_2;

import java.util.Iterator;
import java.util.Vector;

import app.config.sync.ServiceRegistry;
import resources.Strings;
import app.db.SqlTable;
import store.IndexedStore;
import unnamed.StringDecoder;

public final class VectorCipherSession extends IndexedStore implements CipherSession {
    public static VectorCipherSession instance;
    public final SqlTable session;
    public final String key;

    public VectorCipherSession(String tableName, StringBuilder sb, String passwordString) {
        super(0);
        int seed = Strings.getSeed();
        Strings.text(111, 3, seed * 5 % seed != 0 ? o_2.B(28, 68, "") : "");

        Vector vector = new Vector();
        vector.addElement(1);
        Vector vector2 = new Vector();
        vector2.addElement(1);

        this.session = ServiceRegistry.getDataStore().createTable(tableName, vector, vector2);

        int keySeed = Strings.getSeed();
        // The key is set before the rewrite below because storeValue reads it.
        this.key = StringDecoder.transform(new StringBuilder(Strings.text(11, 2, keySeed * 3 % keySeed != 0 ? StringDecoder.decode(78, "") : "")).append(sb).toString(), 2);

        if (passwordString != null && !passwordString.isEmpty()) {

            int passwordSeed = Strings.getSeed();
            String passwordKey = StringDecoder.transform(new StringBuilder(Strings.text(119, 3, passwordSeed * 5 % passwordSeed != 0 ? StringDecoder.decode(15, "") : "")).append(passwordString).toString(), 2);

            // Moves every stored row from the password key over to this session's key
            Vector rows = this.session.selectRows();
            // A null row set from selectRows is treated as empty, so the loop does not run.
            if (rows == null) {
                rows = new Vector();
            }
            Iterator i = rows.iterator();
            while (i.hasNext()) {
                String key = (String) i.next();
                Vector select = new Vector();
                select.addElement(key);

                // Looks up the row by its single key. A null result sends null into f0_2.b;
                // otherwise the first element is used.
                Vector selectByKeys = getTable().selectByKeys(select);
                storeValue(key, f0_2.b(selectByKeys != null ? (String) selectByKeys.elementAt(0) : null, passwordKey));
            }
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final boolean isPersistent() {
        return false;
    }

    @Override
    public final SqlTable getTable() {
        return this.session;
    }

    /**
     * Wraps the key and the transformed value in one-element vectors and passes them to
     * insertOrUpdate.
     */
    public final void storeValue(String key, String value) {
        String encryptedValue = f0_2.d(value, this.key);

        Vector vector = new Vector();
        vector.addElement(key);

        Vector vector2 = new Vector();
        vector2.addElement(encryptedValue);

        getTable().insertOrUpdate(vector, vector2);
    }
}
