package app.gson.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;

/**
 * Gson's own adapters under the names this package uses.
 */
public final class GsonAdapters {

    private GsonAdapters() {
    }

    /** Gson's Calendar adapter. */
    public static final class CalendarAdapter extends TypeAdapter<Calendar> {
        public final TypeAdapter<Calendar> delegate = new Gson().getAdapter(Calendar.class);

        @Override
        public final void write(JsonWriter out, Calendar value) throws IOException {
            delegate.write(out, value);
        }

        @Override
        public final Calendar read(JsonReader in) throws IOException {
            return delegate.read(in);
        }
    }
}
