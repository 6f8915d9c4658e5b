/*
 * Keeps string values in a data-store table, each stored as the output of f0_2.d with a key
 * derived from a fixed prefix and the supplied text. Given a non-empty password string, the
 * constructor derives a second key the same way and moves every stored value from it to the
 * session key. update saves a record's serialized form under its version number. close deletes all
 * rows, while the session reports itself as not persistent.
 */
package app.crypto4;

import androidx.biometric.r0_2;

import com.google.android.gms.internal.vision.f0_2;

import java.util.Vector;

import app.crypto4.CipherSessions.Mode;
import common.TextScrambler;
import app.table.ObservableRecord;
import app.config.sync.ServiceRegistry;
import app.db.SqlTable;
import store.IndexedStore;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class UpdatingCipherSession extends IndexedStore implements CipherSession, CipherUpdater {
    public final SqlTable session;
    /**
     * Set only for a BASIC or EXTENDED textType. Both the rewrite loop and update read it, so any
     * other textType leaves it null.
     */
    public String key;

    public UpdatingCipherSession(String tableName, StringBuilder key, Mode textType, String passwordString, Mode passwordType) {
        super(0);
        int seed = StringDecoder.seed();
        StringDecoder.decode(4, seed * 5 % seed != 0 ? r0_2.A(87, 16, "") : "");

        Vector vec = new Vector();
        vec.addElement(0);
        Vector vectorr2 = new Vector();
        vectorr2.addElement(1);

        this.session = ServiceRegistry.getDataStore().createTable(tableName, vec, vectorr2);
        if (textType == Mode.BASIC) {

            int basicSeed = StringDecoder.seed();
            this.key = StringDecoder.transform(new StringBuilder(StringDecoder.decode(1, basicSeed * 4 % basicSeed == 0 ? "" : TextScrambler.scramble(20, 40, ""))).append(key).toString(), 0);
        } else if (textType == Mode.EXTENDED) {
            int extendedSeed = StringDecoder.seed();
            this.key = StringDecoder.transform(new StringBuilder(StringDecoder.decode(3, extendedSeed * 5 % extendedSeed == 0 ? "" : StringDecoder.decode(86, ""))).append(key).toString(), 2);
        }

        // A null or empty password string skips the rewrite; a passwordType other than BASIC or
        // EXTENDED throws RuntimeException.
        if (passwordString != null) {
            String passwordKey;
            if (!passwordString.isEmpty()) {
                if (passwordType == Mode.BASIC) {
                    int basicSeed = StringDecoder.seed();
                    passwordKey = StringDecoder.transform(new StringBuilder(StringDecoder.decode(2, basicSeed * 5 % basicSeed != 0 ? TextScrambler.scramble(108, 120, "") : "")).append(passwordString).toString(), 0);
                } else if (passwordType == Mode.EXTENDED) {
                    int extendedSeed = StringDecoder.seed();
                    passwordKey = StringDecoder.transform(new StringBuilder(StringDecoder.decode(3, extendedSeed * 4 % extendedSeed != 0 ? TextScrambler.scramble(104, 99, "") : "")).append(passwordString).toString(), 2);
                } else {
                    int errorSeed = StringDecoder.seed();
                    throw new RuntimeException(StringDecoder.decode(2, errorSeed * 4 % errorSeed != 0 ? MessageUtils.decode(65, "") : ""));
                }
                // Moves every stored value from the password key over to this session's key
                for (Integer keyValue : (Vector<Integer>) getKeys()) {
                    // Each key from getKeys is read, passed through f0_2.b with the password key,
                    // then through f0_2.d with this.key before putValue stores it back under the
                    // same key.
                    String plainValue = f0_2.b(getValue(keyValue), passwordKey);
                    putValue(keyValue, f0_2.d(plainValue, this.key));
                }
            }
        }
    }

    @Override
    public final void close() {
        this.session.deleteAll();
    }

    @Override
    public final boolean isPersistent() {
        return false;
    }

    @Override
    public final void update(ObservableRecord data) {
        // The record version is the storage key, so a record is found by its version rather than
        // by its content.
        putValue(data.version, f0_2.d(data.serialize(), this.key));
    }

    @Override
    public final SqlTable getTable() {
        return this.session;
    }
}
