package app.net3;

import androidx.biometric.ResourceStrings;

import butterknife.ViewCollections$1;

import app.cache2.StoreException;
import schema.SchemaWriter;
import app.config4.ChallengeSource;
import app.crypto4.EncodingSessionB;
import template.TemplateStrings;

import java.util.Hashtable;

public final class StringTable {
    public final Object source;
    public final int size;
    public Object table;

    public StringTable(int size, SchemaWriter source, StringTable startServiceStringsBundle) {
        this.size = size;
        this.source = source;
        this.table = startServiceStringsBundle;
    }

    public StringTable(EncodingSessionB source) {
        this.size = 9;
        this.source = source;
        this.table = new Hashtable();
        refresh();
    }

    public StringTable(String task, ChallengeSource std) {
        this.source = task;
        this.size = 10000;
        this.table = std;
    }

    /**
     * Writes default entries to the source when entry 4 is missing, then loads every entry into the
     * table.
     */
    public final void refresh() {

        EncodingSessionB store = (EncodingSessionB) this.source;

        String startService = store.getEntry(4);
        int size = this.size;
        if (startService == null) {
            for (int i = 0; i < size; i++) {
                String value = "";
                switch (i) {
                    case 1:
                    case 3:
                        break;
                    case 5:
                        break;
                    case 6:
                        int z = ResourceStrings.seed();
                        value = ResourceStrings.decode(75, 4, (z * 2) % z != 0 ? TemplateStrings.decode(96, "") : "");
                        break;
                    case 7:
                        int y = ResourceStrings.seed();
                        value = ResourceStrings.decode(73, 3, (y * 3) % y == 0 ? "" : ViewCollections$1.decode(80, 60, ""));
                        break;
                    case 8:
                        break;
                    default:
                        // For ALL UNDEFINED Position put the default ""
                        value = "";
                        break;
                }
                store.setEntry(i, value);
            }
        }
        ((Hashtable) this.table).clear();
        for (int n = 0; n < size; n++) {
            String value = store.getEntry(n);
            if (value == null) {
                throw new StoreException();
            }
            ((Hashtable) this.table).put(n, value);
        }
    }

    /**
     * Returns the string stored under the key.
     *
     * @param key the entry index
     * @return String
     * @throws StoreException when no string is stored under the key
     */
    public final String get3(int key) {
        String value = (String) ((Hashtable) this.table).get(key);
        if (value == null) { // In case of key lookup miss
            throw new StoreException();
        }
        return value;
    }

    /**
     * Lookup the value by the provided key and replace it with the provided value.
     *
     * @param key   the entry index
     * @param value String
     */
    public final void put2(int key, String value) {
        // The key must already exist; an unchanged value is not written again
        String anterior = (String) ((Hashtable) this.table).get(key);
        if (anterior == null) {
            throw new StoreException();
        }
        if (anterior.equals(value)) {
            return;
        }
        // Write the value to the source
        ((EncodingSessionB) this.source).setEntry(key, value);
        // Put the value into the Table
        ((Hashtable) this.table).put(key, value);
    }

    /** Seed of the hidden strings: a fixed non-zero int. */
    public static int seed() {
        return 1;
    }

    /** Hidden-string decoder: returns its text as it is. */
    public static String decodeText(int key, String text) {
        return text;
    }
}
