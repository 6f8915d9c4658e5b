/*
 * Static setup that runs once per class load. It checks whether a class named by a decoded string
 * can be loaded, and if so it publishes two java.sql date-type converters and the three java.sql
 * Gson factories; otherwise all of them are null. Callers must check available, or check the field
 * for null, before using any of them.
 */
package app.sqltypes;

import androidx.biometric.r0_2;

import app.gson.adapters.DateAdapters;

import cipher.CipherText;

import com.google.gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Date types and adapter factories for the {@code java.sql} types. They are only set when
 * the class checked at startup can be loaded.
 */
public final class SqlTypeAdapters {

    /**
     * True if the class checked at startup could be loaded.
     */
    public static final boolean available;
    public static DateAdapters.DateType dateFactory;
    public static DateAdapters.DateType timestampFactory;
    public static TypeAdapterFactory dateAdapterFactory;
    public static TypeAdapterFactory timeAdapterFactory;
    public static final TypeAdapterFactory timestampAdapterFactory;

    static {
        boolean found;
        try {
            int seed = r0_2.z();
            // Only the outcome of the lookup matters: success sets found and
            // ClassNotFoundException clears it, while any other error from the lookup escapes
            // class initialisation.
            Class.forName(r0_2.A(103, 3, seed * 4 % seed != 0 ? CipherText.decode(28, "") : ""));
            found = true;
        } catch (ClassNotFoundException e) {
            found = false;
        }
        available = found;

        // A local is used so the final field is assigned exactly once, after both branches.
        TypeAdapterFactory timestampAdapterFactory2 = null;
        if (found) {
            dateFactory = new DateAdapters.DateType(Date.class) {
                @Override
                public final java.util.Date convert(java.util.Date value) {
                    // Copies only the epoch milliseconds, so the result is a java.sql.Date with
                    // the same instant; 86400000 ms stays 86400000.
                    return new Date(value.getTime());
                }
            };
            timestampFactory = new DateAdapters.DateType(Timestamp.class) {
                @Override
                public final java.util.Date convert(java.util.Date value) {
                    // Builds a Timestamp from the same epoch milliseconds, so nothing below a
                    // millisecond is carried over.
                    return new Timestamp(value.getTime());
                }
            };
            dateAdapterFactory = SqlDateAdapter.FACTORY;
            timeAdapterFactory = SqlTimeAdapter.FACTORY;
            timestampAdapterFactory2 = SqlTimestampAdapter.FACTORY;
        } else {
            dateFactory = null;
            timestampFactory = null;
            dateAdapterFactory = null;
            timeAdapterFactory = null;
            timestampAdapterFactory2 = null;
        }
        timestampAdapterFactory = timestampAdapterFactory2;
    }
}
