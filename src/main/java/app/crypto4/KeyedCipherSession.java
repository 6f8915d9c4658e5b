/*
 * Key-value session over a data-store table. Values pass through f0_2.d with a derived key when
 * stored and through f0_2.b with the same key when read. The constructor derives that key from a
 * fixed prefix and the key text. If an older key string is given, it then rewrites each existing
 * value from the older key to the new one. Closing deletes all rows, yet the session reports
 * itself as persistent.
 */
package app.crypto4;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;

import com.google.android.gms.internal.vision.f0_2;

import java.util.Vector;

import app.crypto4.CipherSessions.Mode;
import app.config.sync.ServiceRegistry;
import app.db.SqlTable;
import store.IndexedStore;
import unnamed.StringDecoder;

public final class KeyedCipherSession extends IndexedStore implements CipherSession {
    public static KeyedCipherSession instance;
    public final SqlTable session;
    public final String text;
    public final Mode mode;
    /**
     * Derived in the constructor for the BASIC and EXTENDED modes; any other mode leaves it null.
     */
    public String encodedKey;

    public KeyedCipherSession(String tableName, StringBuilder key, Mode mode, String keyString, Mode encodingMode) {
        super(0);
        int seed = o_2.A();
        o_2.B(4, 66, seed * 2 % seed != 0 ? o_2.B(113, 81, "") : "");

        Vector vectorr = new Vector();
        vectorr.addElement(0);
        Vector vec = new Vector();
        vec.addElement(1);

        this.session = ServiceRegistry.getDataStore().createTable(tableName, vectorr, vec);
        this.text = key.toString();
        this.mode = mode;
        // The derived key must exist before the rewrite loop below, because putValue already uses
        // it.
        if (mode == Mode.BASIC) {

            int basicSeed = o_2.A();
            this.encodedKey = StringDecoder.transform(new StringBuilder(o_2.B(5, 50, basicSeed * 4 % basicSeed != 0 ? ButterKnife$1.b(101, "") : "")).append(key).toString(), 0);

        } else if (mode == Mode.EXTENDED) {
            int extendedSeed = o_2.A();
            this.encodedKey = StringDecoder.transform(new StringBuilder(o_2.B(4, 35, extendedSeed * 5 % extendedSeed == 0 ? "" : o_2.B(4, 68, ""))).append(key).toString(), 2);
        }
        // A null or empty keyString skips the rewrite, and an encoding mode other than BASIC or
        // EXTENDED throws.
        if (keyString != null && !keyString.isEmpty()) {
            String key2;
            if (encodingMode == Mode.BASIC) {
                int basicSeed = o_2.A();
                key2 = StringDecoder.transform(new StringBuilder(o_2.B(5, 31, basicSeed * 3 % basicSeed != 0 ? r0_2.A(77, 11, "") : "")).append(keyString).toString(), 0);
            } else if (encodingMode == Mode.EXTENDED) {
                int extendedSeed = o_2.A();
                key2 = StringDecoder.transform(new StringBuilder(o_2.B(5, 116, extendedSeed * 3 % extendedSeed == 0 ? "" : StringDecoder.decode(89, ""))).append(keyString).toString(), 2);
            } else {
                int errorSeed = o_2.A();
                throw new RuntimeException(o_2.B(3, 96, errorSeed * 2 % errorSeed == 0 ? "" : o_2.B(107, 22, "")));
            }
            // Moves every stored value from the supplied key over to this session's key
            for (Integer keyValue : (Vector<Integer>) getKeys()) {
                // super.getValue reads the raw stored text. The overridden getValue would apply
                // the new key, which the stored values do not use yet.
                String plainValue = f0_2.b(super.getValue(keyValue), key2);
                // This is the overriding putValue, so the value is stored again under encodedKey.
                putValue(keyValue, plainValue);
            }
        }
    }

    @Override
    public final void close() {
        this.session.deleteAll();
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }

    @Override
    public final String getValue(int key) {
        String value = super.getValue(key);
        if (value == null) {
            return null;
        }
        return f0_2.b(value, this.encodedKey);
    }

    @Override
    public final SqlTable getTable() {
        return this.session;
    }

    @Override
    public final void putValue(int key, String encodedValue) {
        super.putValue(key, f0_2.d(encodedValue, this.encodedKey));
    }

    /**
     * Transforms the raw key text without the prefix used for encodedKey: flag 0 for BASIC, flag 2
     * for EXTENDED, and an empty string for other modes.
     */
    public final String decodeText() {
        if (this.mode == Mode.BASIC) {
            return StringDecoder.transform(this.text, 0);
        }

        if (this.mode == Mode.EXTENDED) {
            return StringDecoder.transform(this.text, 2);
        } else {
            return "";
        }
    }
}
