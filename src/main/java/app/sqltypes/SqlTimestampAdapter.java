/*
 * Gson adapter for java.sql.Timestamp that hands all JSON work to the adapter Gson resolves for
 * java.util.Date. Timestamp extends java.util.Date, so writing passes the timestamp straight
 * through. Reading rewraps the delegate's result as a Timestamp.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Adapt a SQL timestamp by using a delegate adapter for java.util.Date and
 * converting between Date and Timestamp.
 */
public final class SqlTimestampAdapter extends TypeAdapter {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Timestamp.class) {
                // Looked up when the adapter is created, so Timestamps follow whatever Date
                // adapter this Gson instance resolves to.
                TypeAdapter<Date> dateAdapter = gson.getAdapter(TypeToken.get(Date.class));
                return (TypeAdapter<T>)new SqlTimestampAdapter(dateAdapter);
            }
            return null;
        }
    };

    public final TypeAdapter<Date> dateAdapter;

    public SqlTimestampAdapter(TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override public void write(JsonWriter out, Object value) throws IOException {
        Timestamp timestamp = (Timestamp)value;
        // A null timestamp is passed on unchanged, so null handling is left to the Date adapter.
        dateAdapter.write(out, timestamp);
    }

    @Override public Object read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        // Only epoch milliseconds cross the conversion, so sub-millisecond nanos are not restored;
        // a null from the delegate stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }
}
