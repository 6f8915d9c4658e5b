/*
 * Gson adapter that converts java.sql.Time to and from a JSON string using a SimpleDateFormat
 * whose pattern comes from r0_2.A at construction. The factory matches only the exact Time class
 * and creates a new adapter per request. Writing formats the value under the instance lock.
 * Reading parses under the same lock and wraps the epoch milliseconds in a Time. A JSON null reads
 * and writes as null, and unparseable text becomes a JsonSyntaxException that carries the JSON
 * path.
 */
package app.sqltypes;

import androidx.biometric.r0_2;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import textformat.Formatter;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

/**
 * Adapter for {@link java.sql.Time}. The shared format is only used while holding
 * this adapter's lock.
 */
public final class SqlTimeAdapter extends TypeAdapter {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Any raw type other than exactly java.sql.Time yields null, leaving the type to other
            // factories.
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>)new SqlTimeAdapter() : null;
        }
    };

    /**
     * Shared by this adapter's reads and writes; every access synchronizes on the adapter because
     * SimpleDateFormat is not safe for concurrent use.
     */
    public final SimpleDateFormat format;

    public SqlTimeAdapter() {
        int seed;
        format = new SimpleDateFormat(r0_2.A(85, 3,
                (seed = r0_2.z()) * 5 % seed == 0 ? "" : MessageUtils.decode(75, "")));
    }
    
    @Override public void write(JsonWriter out, Object value) throws IOException {
        // A non-Time value fails with ClassCastException before output starts.
        Time time = (Time)value;
        if (time == null) {
            out.nullValue();
        } else {
            String timeFormatAsString;
            synchronized (this) {
                timeFormatAsString = format.format(time);
            }
            out.value(timeFormatAsString);
        }
    }

    @Override public Time read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // Consumes the JSON null so the stream stays positioned after it.
            in.nextNull();
            return null;
        }        
        // JsonReader returns number tokens as strings here, so numeric input reaches the parse and
        // fails there unless the pattern accepts it.
        String string = in.nextString();
        try {
            synchronized (this) {
                Date utilDate = format.parse(string);
                // The Time is built inside the lock, although only format.parse needs it.
                return new Time(utilDate.getTime());
            }
        } catch (ParseException e) {
            StringBuilder message;
            int seed;
            int key;
            // the first part and the input are appended by Formatter before the rest
            throw new JsonSyntaxException((message = new StringBuilder())
                .append(StringDecoder.decode(4,
                        (key = Formatter.appendDecoded(4,
                                (seed = StringDecoder.seed()) * 2 % seed == 0 ? ""
                                : MessageUtils.decode(59, ""), message, string)) * 5 % key == 0
                        ? ""
                        : StringDecoder.decode(55, "")))
                .append(in.getPreviousPath())
                .toString(), e);
        }
    }
}
