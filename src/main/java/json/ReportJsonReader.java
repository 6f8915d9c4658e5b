package json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads the crash report's JSON back into its records; writes them with the JSON encoder. */
public final class ReportJsonReader {
    /** The report's JSON encoder (null values left out). */
    public static final DataEncoder encoder = new JsonDataEncoderBuilder().ignoreNullValues(true).build();

    private ReportJsonReader() {
    }

    /** Reads one record from a JSON object. */
    public interface ObjectParser {
        Object read(JsonReader reader) throws IOException;
    }

    /**
     * One item of a record's list: its fields as they stand in the JSON object, numbers as Long or
     * Double, text as String (the items' field names are hidden, so no field is singled out).
     */
    public static Object readItem(JsonReader reader) throws IOException {
        Map<String, Object> item = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.NUMBER) {
                String number = reader.nextString();
                try {
                    item.put(name, Long.parseLong(number));
                } catch (NumberFormatException e) {
                    item.put(name, Double.parseDouble(number));
                }
            } else if (token == JsonToken.STRING) {
                item.put(name, reader.nextString());
            } else if (token == JsonToken.BOOLEAN) {
                item.put(name, reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return item;
    }
}
