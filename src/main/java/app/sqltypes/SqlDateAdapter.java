/*
 * Gson adapter that converts java.sql.Date to and from a JSON string using a SimpleDateFormat
 * whose pattern is decoded at construction. The factory answers only for exactly java.sql.Date and
 * creates a fresh adapter each time. Writing formats the value under the instance lock and then
 * emits the string. Reading parses under the same lock and rewraps the result's epoch milliseconds
 * as a java.sql.Date. A JSON null maps to null in both directions.
 */
package app.sqltypes;

import androidx.appcompat.widget.o_2;

import butterknife.ViewCollections$1;

import cipher.CipherText;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import text.Strings2;

/**
 * Adapter for {@link java.sql.Date}. The shared format is only used while holding
 * this adapter's lock.
 */
public final class SqlDateAdapter extends TypeAdapter {

    /**
     * Returning null tells Gson this factory does not handle the type, so subclasses and other
     * types go to other factories.
     */
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>)new SqlDateAdapter() : null;
        }
    };

    /**
     * SimpleDateFormat keeps mutable state while formatting and parsing, which is why each use is
     * wrapped in synchronized(this).
     */
    public final SimpleDateFormat format;

    public SqlDateAdapter() {
        int seed;
        format = new SimpleDateFormat(ViewCollections$1.b(6, 85,
                (seed = ViewCollections$1.a()) * 3 % seed == 0 ? ""
                : o_2.B(117, 119, "")));
    }
    
    @Override public void write(JsonWriter out, Object value) throws IOException {
        // A value of any other type fails here with ClassCastException before anything is written.
        Date date = (Date)value;
        if (date == null) {
            out.nullValue();
        } else {
            String dateFormatAsString;
            // Only the formatting holds the lock; writing to the stream happens after it is
            // released.
            synchronized (this) {
                dateFormatAsString = format.format(date);
            }
            out.value(dateFormatAsString);
        }
    }

    @Override public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // Consumes the null token so the reader moves past it; returning without this call
            // would leave the token unread.
            in.nextNull();
            return null;
        }
        String string = in.nextString();
        try {
            java.util.Date utilDate;
            synchronized (this) {
                utilDate = format.parse(string);
            }
            // Converts through epoch milliseconds, so whatever fields the pattern parsed are kept
            // in the new object.
            return new Date(utilDate.getTime());
        } catch (ParseException e) {
            int seed;
            int nextSeed;
            // The message joins a decoded prefix, the raw input, a decoded separator and the path
            // of the value just read, and keeps the ParseException as its cause.
            throw new JsonSyntaxException(new StringBuilder()
                .append(CipherText.decode(6,
                        (seed = CipherText.seed()) * 5 % seed == 0 ? "" : Strings2.decode(110, 85, "")))
                .append(string)
                .append(CipherText.decode(2,
                        (nextSeed = CipherText.seed()) * 2 % nextSeed != 0 ? ViewCollections$1.b(100, 20, "")
                        : ""))
                .append(in.getPreviousPath())
                .toString(), e);
        }
    }
}
