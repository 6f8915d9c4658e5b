/*
 * Session over a data-store table whose values are stored after passing through f0_2.d with a key
 * derived from a fixed prefix and the supplied key text. When an older key string is given, the
 * constructor rewrites every existing value from that key to the new one. update stores a
 * serialized ObservableRecord under its version number in the same way. close leaves the table as
 * it is, and the session reports itself as not persistent.
 */
package app.crypto4;

import com.google.android.gms.internal.vision.f0_2;

import java.util.Vector;

import app.crypto4.CipherSessions.Mode;
import app.template.StringTable;
import app.core.CommonUtils;
import common.TextScrambler;
import app.table.ObservableRecord;
import app.config.sync.ServiceRegistry;
import resources.Strings;
import app.db.SqlTable;
import store.IndexedStore;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class SimpleCipherSession extends IndexedStore implements CipherSession, CipherUpdater {
    public final SqlTable session;
    /**
     * Stays null when mode is neither BASIC nor EXTENDED, since only those two branches set it.
     */
    public String key;

    public SimpleCipherSession(String tableName, StringBuilder key, Mode mode, String keyString, Mode encoding) {
        super(0);
        int seed = StringTable.getSeed();
        StringTable.decodeText(3, seed * 5 % seed == 0 ? "" : TextScrambler.scramble(9, 1, ""));
        Vector vector = new Vector();
        vector.addElement(0);
        Vector vector2 = new Vector();
        vector2.addElement(1);
        this.session = ServiceRegistry.getDataStore().createTable(tableName, vector, vector2);
        String encodedKey;

        // BASIC applies transform flag 0 and EXTENDED applies flag 2 to the same kind of prefixed
        // text.
        if (mode == Mode.BASIC) {

            int basicSeed = StringTable.getSeed();
            encodedKey = StringDecoder.transform(new StringBuilder(StringTable.decodeText(4, basicSeed * 3 % basicSeed == 0 ? "" : Strings.text(5, 24, ""))).append(key).toString(), 0);

            this.key = encodedKey;
        } else if (mode == Mode.EXTENDED) {
            int extendedSeed = StringTable.getSeed();
            encodedKey = StringDecoder.transform(new StringBuilder(StringTable.decodeText(5, extendedSeed * 4 % extendedSeed == 0 ? "" : MessageUtils.decode(4, ""))).append(key).toString(), 2);
            this.key = encodedKey;
        }


        // A null keyString skips the rewrite and an empty one returns from the constructor; an
        // unknown encoding mode throws instead.
        if (keyString != null) {
            String passwordKey;

            if (keyString.isEmpty()) {
                return;
            }

            if (encoding == Mode.BASIC) {
                int basicSeed = StringTable.getSeed();
                passwordKey = StringDecoder.transform(new StringBuilder(StringTable.decodeText(2, basicSeed * 3 % basicSeed != 0 ? Strings.text(79, 60, "") : "")).append(keyString).toString(), 0);
            } else if (encoding == Mode.EXTENDED) {
                int extendedSeed = StringTable.getSeed();
                passwordKey = StringDecoder.transform(new StringBuilder(StringTable.decodeText(3, extendedSeed * 4 % extendedSeed != 0 ? CommonUtils.transformChars(84, 40, "") : "")).append(keyString).toString(), 2);
            } else {
                int errorSeed = StringTable.getSeed();
                throw new RuntimeException(StringTable.decodeText(3, errorSeed * 5 % errorSeed != 0 ? CommonUtils.transformChars(51, 31, "") : ""));
            }
            // Moves every stored value from the supplied key over to this session's key
            for (Integer num : (Vector<Integer>) getKeys()) {
                // This class overrides neither getValue nor putValue, so the loop applies both
                // transforms itself: first f0_2.b with the old key, then f0_2.d with this.key.
                String stored = getValue(num.intValue());
                String plainValue = f0_2.b(stored, passwordKey);
                int intValue = num.intValue();
                this.putValue(intValue, f0_2.d(plainValue, this.key));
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
    public final void update(ObservableRecord observableRecord) {
        // The record's version number is the storage key for its serialized text.
        int recordKey = observableRecord.version;
        String serialized = observableRecord.serialize();
        String sessionKey = this.key;
        this.putValue(recordKey, f0_2.d(serialized, sessionKey));
    }

    @Override
    public final SqlTable getTable() {
        return this.session;
    }
}
